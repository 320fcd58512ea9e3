package se.valvabex.casino
