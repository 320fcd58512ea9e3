/*
 * Query parameters as a map from each name to its list of values.
 */
package com.valvabex.api.core

typealias Queries = Map<String, List<String>>
