/*
 * Holds the English user-facing texts as key/value pairs: a product title, one label per language
 * feature keyed FEATURE_ plus a language code, an error for an invalid base path and a prompt for
 * the install directory.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_en extends ListResourceBundle {

    /**
     * ListResourceBundle calls this and builds its key map from the returned rows, so each row
     * must be a String key followed by a non-null value.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise Language Pack"},
        {"FEATURE_AR", "Arabic Resources"},
        {"FEATURE_HE", "Hebrew Resources"},
        {"FEATURE_CS", "Czech Resources"},
        {"FEATURE_DE", "German Resources"},
        {"FEATURE_ES", "Spanish Resources"},
        {"FEATURE_FR", "French Resources"},
        {"FEATURE_HU", "Hungarian Resources"},
        {"FEATURE_IT", "Italian Resources"},
        {"FEATURE_JA", "Japanese Resources"},
        {"FEATURE_KO", "Korean Resources"},
        {"FEATURE_PL", "Polish Resources"},
        {"FEATURE_PTBR", "Brazilian Portuguese Resources"},
        {"FEATURE_RU", "Russian Resources"},
        {"FEATURE_ZHCN", "Simplified Chinese Resources"},
        {"FEATURE_ZHTW", "Traditional Chinese Resources"},
        {"INVALIDPATH","Invalid TIM base path.  Please specify a correct TIM path"},
        {"FIMDIR","Provide the installation directory path for Tivoli Identity Manager Enterprise"}
                             };

}
