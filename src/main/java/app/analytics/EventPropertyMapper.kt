/*
 * Turns one analytics parameter into a name-value pair. The name goes through the given
 * NameTransformer and the value passes through unchanged.
 */
package app.analytics

import app.analytics2.AnalyticsParam

/**
 * The when is used as an expression, so it must cover every AnalyticsParam subtype. A new subtype
 * will not compile until a branch is added here.
 */
internal fun mapProperty(
    eventProperty: AnalyticsParam,
    eventNameTransformer: NameTransformer,
): Pair<String, Any?> = when (eventProperty) {
    is AnalyticsParam.StringParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.BooleanParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.DoubleParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.ListParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.LongParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.MapParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
    is AnalyticsParam.ButtonParam ->
        eventNameTransformer.transform(eventProperty.paramName) to eventProperty.paramValue
}
