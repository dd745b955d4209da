/*
 * Holds the Japanese texts; the product title stays in English while the feature labels and both
 * path messages are translated.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_ja extends ListResourceBundle {

    /**
     * For a ja_JP locale, getBundle first looks for a _ja_JP class and then settles on this _ja
     * one.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise Language Pack"},
        {"FEATURE_AR", "アラビア語リソース"},
        {"FEATURE_HE", "ヘブライ語リソース"},
        {"FEATURE_CS", "チェコ語リソース"},
        {"FEATURE_DE", "ドイツ語リソース"},
        {"FEATURE_ES", "スペイン語リソース"},
        {"FEATURE_FR", "フランス語リソース"},
        {"FEATURE_HU", "ハンガリー語リソース"},
        {"FEATURE_IT", "イタリア語リソース"},
        {"FEATURE_JA", "日本語リソース"},
        {"FEATURE_KO", "韓国語リソース"},
        {"FEATURE_PL", "ポーランド語リソース"},
        {"FEATURE_PTBR", "ブラジル・ポルトガル語リソース"},
        {"FEATURE_RU", "ロシア語リソース"},
        {"FEATURE_ZHCN", "中国語 (簡体字) リソース"},
        {"FEATURE_ZHTW", "中国語 (繁体字) リソース"},
        {"INVALIDPATH","TIM 基本パスが無効です。正しい TIM パスを指定してください。"},
        {"FIMDIR","IBM Tivoli Identity Manager Enterprise のインストール・ディレクトリー・パスを指定してください。"}
    };

}
