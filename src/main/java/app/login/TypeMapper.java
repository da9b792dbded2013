package app.login;

public final class TypeMapper {
    public static final TypeMapper INSTANCE = new TypeMapper();

    /**
     * Exact, case-sensitive match, so "type_b" maps to TYPE_A; unknown strings default to TYPE_A
     * and null throws.
     */
    public final ConfigValue fromString(String type) {
        boolean equals = type.equals("TYPE_A");
        ConfigValue configValue = ConfigValue.TYPE_A;
        if (equals) {
            return configValue;
        }
        if (type.equals("TYPE_B")) {
            return ConfigValue.TYPE_B;
        }
        if (type.equals("TYPE_C")) {
            return ConfigValue.TYPE_C;
        }
        if (type.equals("TYPE_D")) {
            return ConfigValue.TYPE_D;
        }
        return configValue;
    }
}
