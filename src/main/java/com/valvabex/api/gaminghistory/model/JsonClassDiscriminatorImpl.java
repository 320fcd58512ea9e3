/*
 * Implements the JsonClassDiscriminator annotation interface as an ordinary object, so a
 * discriminator annotation can be built at runtime and compared with annotation instances.
 */
package com.valvabex.api.gaminghistory.model;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * Runtime instance of the {@link JsonClassDiscriminator} annotation.
 */
public final class JsonClassDiscriminatorImpl implements JsonClassDiscriminator {
    private final String value;

    public JsonClassDiscriminatorImpl(String value) {
        this.value = value;
    }

    @Override
    public String discriminator() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Any JsonClassDiscriminator implementation counts as equal when its discriminator string
        // matches; a null argument fails the instanceof check and returns false.
        if (!(other instanceof JsonClassDiscriminator)) return false;
        return Objects.equals(discriminator(), ((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public int hashCode() {
        // Follows the Annotation hashCode rule, (127 times member-name hash) XOR member-value
        // hash, summed over members; with one member, this matches annotation instances the JVM
        // creates.
        return (127 * "discriminator".hashCode()) ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + value + ")";
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }
}
