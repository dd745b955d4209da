/*
 * Supplies the Italian texts for the same keys used by the other language tables, read through
 * getString once the bundle for an Italian locale is loaded.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_it extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when it first needs a value; the _it suffix in the class name
     * is what lets getBundle select it for locale it or it_IT.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array holds a String key and its translated text; the key must match the one
     * callers pass to getString.
     */
    static final Object[][] contents = {
        { "PRODUCT_NAME", "Pacchetto lingue IBM Tivoli Identity Manager Enterprise"},
        { "FEATURE_AR", "Risorse della lingua Araba"},
        { "FEATURE_HE", "Risorse della lingua Ebraica"},
        { "FEATURE_CS", "Risorse della lingua Ceca"},
        { "FEATURE_DE", "Risorse della lingua Tedesca"},
        { "FEATURE_ES", "Risorse della lingua Spagnolo"},
        { "FEATURE_FR", "Risorse della lingua Francese"},
        { "FEATURE_HU", "Risorse della lingua Ungherese"},
        { "FEATURE_IT", "Risorse della lingua Italiana"},
        { "FEATURE_JA", "Risorse della lingua Giapponese"},
        { "FEATURE_KO", "Risorse della lingua Coreana "},
        { "FEATURE_PL", "Risorse della lingua Polacca"},
        { "FEATURE_PTBR", "Risorse della lingua Portoghese Brasiliano"},
        { "FEATURE_RU", "Risorse della lingua Russa"},
        { "FEATURE_ZHCN", "Risorse della lingua Cinese Semplificato"},
        { "FEATURE_ZHTW", "Risorse della lingua Cinese Tradizionale"},
        {"INVALIDPATH","Percorso base TIM non valido. Specificare un percorso TIM valido"},
        {"FIMDIR","Fornire il percorso della directory di installazione per IBM Tivoli Identity Manager Enterprise"}
                             };

}
