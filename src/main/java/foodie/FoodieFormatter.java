/*
 * Maps food type ids to image addresses and formats counts for display. Both methods are static,
 * and INSTANCE is a singleton with no state of its own.
 */
package foodie;

import app.catalog.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FoodieFormatter {
    private FoodieFormatter() {
    }

    public static final FoodieFormatter INSTANCE = new FoodieFormatter();

    public static String getFoodImageUrl(int typeId) {
        String uri = null;
        // Ids 1 to 8, 100 and 200 each map to their own address; any other id, including 0 and
        // negative ids, gets the same address as id 1.
        switch (typeId) {
            case 1:
                uri = "https://cdn.example/app_resource/games/foodie/fanqie.png";
                break;
            case 2:
                uri = "https://cdn.example/app_resource/games/foodie/luobo.png";
                break;
            case 3:
                uri = "https://cdn.example/app_resource/games/foodie/yumi.png";
                break;
            case 4:
                uri = "https://cdn.example/app_resource/games/foodie/baocai.png";
                break;
            case 5:
                uri = "https://cdn.example/app_resource/games/foodie/longxia.png";
                break;
            case 6:
                uri = "https://cdn.example/app_resource/games/foodie/niupai.png";
                break;
            case 7:
                uri = "https://cdn.example/app_resource/games/foodie/yu.png";
                break;
            case 8:
                uri = "https://cdn.example/app_resource/games/foodie/kaoji.png";
                break;
            case 100:
                uri = "https://cdn.example/app_resource/games/foodie/shucailan.png";
                break;
            case 200:
                uri = "https://cdn.example/app_resource/games/foodie/roulanzi.png";
                break;
            default:
                uri = "https://cdn.example/app_resource/games/foodie/fanqie.png";
                break;
        }
        return uri;
    }

    public static String formatCount(int count) {
        // An int has no fraction, so flooring at scale 0 leaves the value unchanged (1234 stays
        // 1234.0); this step only converts it to double.
        double num = new BigDecimal(count)
                .setScale(0, RoundingMode.FLOOR)
                .doubleValue();
        // Counts of 1,000,000 and above use the short form and smaller ones the grouped form:
        // 999999 is grouped and 1000000 is short. Negative counts always take the grouped form.
        return num >= 1000000 ? NumberFormatter.formatShort(num, null) : NumberFormatter.formatGrouped(num, null);
    }
}
