/*
 * Holds the Traditional Chinese texts, which getBundle selects for the zh_TW locale; the product
 * title is left in English.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }
    

    /**
     * Listing all eighteen keys here means no lookup has to fall back to the Simplified Chinese
     * parent bundle.
     */
    static final Object[][] contents = {
        {"PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise Language Pack"},
        {"FEATURE_AR", "阿拉伯文資源"},
        {"FEATURE_HE", "希伯來文資源"},
        {"FEATURE_CS", "捷克文資源"},
        {"FEATURE_DE", "德文資源"},
        {"FEATURE_ES", "西班牙文資源"},
        {"FEATURE_FR", "法文資源"},
        {"FEATURE_HU", "匈牙利文資源"},
        {"FEATURE_IT", "義大利文資源"},
        {"FEATURE_JA", "日文資源"},
        {"FEATURE_KO", "韓文資源"},
        {"FEATURE_PL", "波蘭文資源"},
        {"FEATURE_PTBR", "巴西葡萄牙文資源"},
        {"FEATURE_RU", "俄文資源"},
        {"FEATURE_ZHCN", "簡體中文資源"},
        {"FEATURE_ZHTW", "繁體中文資源"},
        {"INVALIDPATH","無效的 TIM 基本路徑。請指定正確的 TIM 路徑"},
        {"FIMDIR","請提供 IBM Tivoli Identity Manager Enterprise 的安裝目錄路徑"}
    };

}
