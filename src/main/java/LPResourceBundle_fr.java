/*
 * Provides the French texts, keyed the same as the other language tables, for lookup through the
 * standard resource-bundle mechanism.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_fr extends ListResourceBundle {

    /**
     * Returns the static table itself; ListResourceBundle reads it on the first lookup to fill its
     * internal map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key/value pairs; a repeated key lets the later row win when the map is built, and a
     * null key or value makes that build throw.
     */
    static final Object[][] contents = {
        {"PRODUCT_NAME", "Module de langue IBM Tivoli Identity Manager Enterprise"},
        {"FEATURE_AR", "Ressources en arabe"},
        {"FEATURE_HE", "Ressources en hébreu"},
        {"FEATURE_CS", "Ressources en tchèque"},
        {"FEATURE_DE", "Ressources en allemand"},
        {"FEATURE_ES", "Ressources en espagnol"},
        {"FEATURE_FR", "Ressources en français"},
        {"FEATURE_HU", "Ressources en hongrois"},
        {"FEATURE_IT", "Ressources en italien"},
        {"FEATURE_JA", "Ressources en japonais"},
        {"FEATURE_KO", "Ressources en coréen"},
        {"FEATURE_PL", "Ressources en polonais"},
        {"FEATURE_PTBR","Ressources en portugais"},
        {"FEATURE_RU", "Resources en russe"},
        {"FEATURE_ZHCN", "Ressources en chinois simplifié"},
        {"FEATURE_ZHTW", "Resources en chinois traditionnel"},
        {"INVALIDPATH","Chemin d'accès base TIM non valide. Veuillez indiquer un répertoire TIM correct."},
        {"FIMDIR","Fournissez le chemin du répertoire d'installation de IBM Tivoli Identity Manager Enterprise"}
                             };

}
