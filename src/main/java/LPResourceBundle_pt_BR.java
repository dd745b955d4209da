/*
 * Holds the Brazilian Portuguese texts for the shared keys; the class name carries both language
 * and country, so getBundle matches it for the pt_BR locale.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_pt_BR extends ListResourceBundle {

    /**
     * A plain pt locale does not select this table, because getBundle only drops suffixes, going
     * from pt_BR to pt to the base name, and never adds a country.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"PRODUCT_NAME", "Pacote de Idiomas do IBM Tivoli Identity Manager Enterprise"},
        {"FEATURE_AR", "Recursos em Árabe"},
        {"FEATURE_HE", "Recursos em Hebraico"},
        {"FEATURE_CS", "Recursos em Tcheco"},
        {"FEATURE_DE", "Recursos em Alemão"},
        {"FEATURE_ES", "Recursos em Espanhol"},
        {"FEATURE_FR", "Recursos em Francês"},
        {"FEATURE_HU", "Recursos em Húngaro"},
        {"FEATURE_IT", "Recursos em Italiano"},
        {"FEATURE_JA", "Recursos em Japonês"},
        {"FEATURE_KO", "Recursos em Coreano"},
        {"FEATURE_PL", "Recursos em Polonês"},
        {"FEATURE_PTBR", "Recursos em Português Brasilieiro"},
        {"FEATURE_RU", "Recursos em Russo"},
        {"FEATURE_ZHCN", "Recursos em Chinês Simplificado"},
        {"FEATURE_ZHTW", "Recursos em Chinês Tradicional"},
        {"INVALIDPATH","Caminho inválido da base TIM. Especifique um caminho TIM correto"},
        {"FIMDIR","Forneça o caminho do diretório de instalação do IBM Tivoli Identity Manager"}
                             };

}
