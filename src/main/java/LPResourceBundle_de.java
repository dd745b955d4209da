import java.util.ListResourceBundle;

/**
 * This class defines a ResourceBundle that maps keys to locale-specific
 * objects. Product resources (product name, default install location, etc)
 * can be defined here in addition to localized strings.
 */
public class LPResourceBundle_de extends ListResourceBundle {
  /**
   * German bundle, picked for German locales. It mirrors the keys of LPResourceBundle, and any key
   * left out falls back to the base bundle's English text. It returns the shared static array,
   * which callers must not change.
   */
  public Object[][] getContents() {
    return contents;
  }

  /** contents to be returned by this bundle */
  static final Object[][] contents = {
    { "PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise - Sprachenpaket" },
    { "FEATURE_AR", "Ressourcen für Arabisch" },
    { "FEATURE_HE", "Ressourcen für Hebräisch" },
    { "FEATURE_CS", "Ressourcen für Tschechisch" },
    { "FEATURE_DE", "Ressourcen für Deutsch" },
    { "FEATURE_ES", "Ressourcen für Spanisch" },
    { "FEATURE_FR", "Ressourcen für Französisch" },
    { "FEATURE_HU", "Ressourcen für Ungarisch" },
    { "FEATURE_IT", "Ressourcen für Italienisch" },
    { "FEATURE_JA", "Ressourcen für Japanisch" },
    { "FEATURE_KO", "Ressourcen für Koreanisch" },
    { "FEATURE_PL", "Ressourcen für Polnisch" },
    { "FEATURE_PTBR", "Ressourcen für brasilianisches Portugiesisch" },
    { "FEATURE_RU", "Ressourcen für Russisch" },
    { "FEATURE_ZHCN", "Ressourcen für vereinfachtes Chinesisch" },
    { "FEATURE_ZHTW", "Ressourcen für traditionelles Chinesisch" },
    { "INVALIDPATH", "Ungültiger TIM-Basispfad. Geben Sie einen korrekten TIM-Pfad an" },
    { "FIMDIR", "Geben Sie den Installationsverzeichnispfad für IBM TivoliIdentity Manager Enterprise" }
   };
}
