/*
 * Gives the Spanish texts under the same eighteen keys as the other language tables, so a lookup
 * by key returns the same kind of message whichever of these bundles is chosen.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_es extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * ResourceBundle.getBundle picks this class by its _es suffix for a Spanish locale such as
     * es_ES; a key not listed here falls back to the bundle of the bare base name, if there is
     * one.
     */
    static final Object[][] contents = {
        {"PRODUCT_NAME", "Paquete de idiomas de IBM Tivolie Identity Manager Enterprise"},
        {"FEATURE_AR", "Recursos en árabe"},
        {"FEATURE_HE", "Recursos en hebreo"},
        {"FEATURE_CS", "Recursos en checo"},
        {"FEATURE_DE", "Recursos en alemán"},
        {"FEATURE_ES", "Recursos en español"},
        {"FEATURE_FR", "Recursos en francés"},
        {"FEATURE_HU", "Recursos en húngaro"},
        {"FEATURE_IT", "Recursos en italiano"},
        {"FEATURE_JA", "Recursos en japonés"},
        {"FEATURE_KO", "Recursos en coreano"},
        {"FEATURE_PL", "Recursos en polaco"},
        {"FEATURE_PTBR", "Recursos en portugués brasileño"},
        {"FEATURE_RU", "Recursos en ruso"},
        {"FEATURE_ZHCN", "Recursos en chino simplificado"},
        {"FEATURE_ZHTW", "Recursos en chino tradicional"},
        {"INVALIDPATH","La vía de acceso base de TIM no es válida. Especifique una vía de acceso base de TIM correcta."},
        {"FIMDIR","Proporcione la vía de acceso del directorio de instalación para IBM Tivoli Identity Manager Enterprise"}
                             };

}
