/*
 * Maps a type name to a ValueType. The strings TYPE_A through TYPE_D map to the constant of the
 * same name, and any other string falls back to TYPE_A.
 */
package app.login;

import app.state.ValueType;

public final class TypeMapper {
    public static final TypeMapper INSTANCE = new TypeMapper();

    public final ConfigValue fromString(String type) {
        // Matching is exact and case-sensitive, so "type_b" yields TYPE_A. A null type throws.
        boolean equals = type.equals("TYPE_A");
        ConfigValue configValue = ValueType.TYPE_A;
        if (equals) {
            return configValue;
        }
        if (type.equals("TYPE_B")) {
            return ValueType.TYPE_B;
        }
        if (type.equals("TYPE_C")) {
            return ValueType.TYPE_C;
        }
        if (type.equals("TYPE_D")) {
            return ValueType.TYPE_D;
        }
        return configValue;
    }
}
