/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.lorvofen.lib.indicate;

public final class IndicatorConfig {
}
