import java.util.ListResourceBundle;

/**
 * This class defines a ResourceBundle that maps keys to locale-specific
 * objects. Product resources (product name, default install location, etc)
 * can be defined here in addition to localized strings.
 */
public class LPResourceBundle extends ListResourceBundle {
  /**
   * Returns the shared static array itself, so callers must not change it. Each localized bundle
   * such as LPResourceBundle_de should define the same keys. A key missing there falls back to the
   * English text here.
   */
  public Object[][] getContents() {
    return contents;
  }

  /** contents to be returned by this bundle */
  static final Object[][] contents = {
    { "PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise Language Pack" },
    { "FEATURE_AR", "Arabic Resources" },
    { "FEATURE_HE", "Hebrew Resources" },
    { "FEATURE_CS", "Czech Resources" },
    { "FEATURE_DE", "German Resources" },
    { "FEATURE_ES", "Spanish Resources" },
    { "FEATURE_FR", "French Resources" },
    { "FEATURE_HU", "Hungarian Resources" },
    { "FEATURE_IT", "Italian Resources" },
    { "FEATURE_JA", "Japanese Resources" },
    { "FEATURE_KO", "Korean Resources" },
    { "FEATURE_PL", "Polish Resources" },
    { "FEATURE_PTBR", "Brazilian Portuguese Resources" },
    { "FEATURE_RU", "Russian Resources" },
    { "FEATURE_ZHCN", "Simplified Chinese Resources" },
    { "FEATURE_ZHTW", "Traditional Chinese Resources" },
    { "INVALIDPATH", "Invalid TIM base path.  Please specify a correct TIM path" },
    { "FIMDIR", "Provide the installation directory path for Tivoli Identity Manager Enterprise" }
   };
}
