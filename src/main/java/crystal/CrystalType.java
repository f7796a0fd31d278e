package crystal;

/** The room crystal's colour, one per crystal level: 1 green, 2 blue, 3 purple, 4 red, 5 gold. */
public enum CrystalType {
    GREEN(1),
    BLUE(2),
    PURPLE(3),
    RED(4),
    GOLD(5);

    private final int level;

    CrystalType(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public static CrystalType fromLevel(int level) {
        for (CrystalType type : values()) {
            if (type.level == level) return type;
        }
        return GOLD;
    }
}
