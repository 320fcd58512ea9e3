/*
 * Appends each key once per value: {a:[1,2]} adds a=1 and a=2; empty lists add nothing.
 */
package com.valvabex.api.core.extensions

import io.ktor.http.ParametersBuilder

fun ParametersBuilder.appendAll(parametersMap: Map<String, List<String>>) =
    parametersMap.forEach { (key, values) ->
        values.forEach { v ->
            append(name = key, value = v)
        }
    }
