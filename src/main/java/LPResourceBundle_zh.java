/*
 * Holds the Simplified Chinese texts; as the language-only Chinese bundle it serves zh_CN lookups
 * and becomes the parent of the zh_TW bundle.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_zh extends ListResourceBundle {

    /**
     * A key missing from the zh_TW table would be answered from this one through that parent link.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise 语言包"},
        {"FEATURE_AR", "阿拉伯语资源"},
        {"FEATURE_HE", "希伯来语资源"},
        {"FEATURE_CS", "捷克语资源"},
        {"FEATURE_DE", "德语资源"},
        {"FEATURE_ES", "西班牙语资源"},
        {"FEATURE_FR", "法语资源"},
        {"FEATURE_HU", "匈牙利语资源"},
        {"FEATURE_IT", "意大利语资源"},
        {"FEATURE_JA", "日语资源"},
        {"FEATURE_KO", "韩国语资源"},
        {"FEATURE_PL", "波兰语资源"},
        {"FEATURE_PTBR", "巴西葡萄牙语资源"},
        {"FEATURE_RU", "俄语资源"},
        {"FEATURE_ZHCN", "简体中文资源"},
        {"FEATURE_ZHTW", "繁体中文资源"},
        {"INVALIDPATH","TIM 基本路径无效。请指定正确的 TIM 路径"},
        {"FIMDIR","为 IBM Tivoli Identity Manager Enterprise 提供安装目录路径"}
                             };

}
