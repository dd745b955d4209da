/*
 * Holds the Korean texts for the shared keys, with the product title partly translated and each
 * feature label naming one language.
 */
import java.util.ListResourceBundle;

public class LPResourceBundle_ko extends ListResourceBundle {

    /**
     * Handed to ListResourceBundle, which turns these rows into its lookup map the first time a
     * key is requested.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"PRODUCT_NAME", "IBM Tivoli Identity Manager Enterprise 언어팩"},
        {"FEATURE_AR", "아랍어 자원"},
        {"FEATURE_HE", "히브리어 자원"},
        {"FEATURE_CS", "체코어 자원"},
        {"FEATURE_DE", "독일어 자원"},
        {"FEATURE_ES", "스페인어 자원"},
        {"FEATURE_FR", "프랑스어 자원"},
        {"FEATURE_HU", "헝가리어 자원"},
        {"FEATURE_IT", "이탈리아어 자원"},
        {"FEATURE_JA", "일본어 자원"},
        {"FEATURE_KO", "한국어 자원"},
        {"FEATURE_PL", "폴란드어 자원"},
        {"FEATURE_PTBR", "브라질 포르투갈어 자원"},
        {"FEATURE_RU", "러시아어 자원"},
        {"FEATURE_ZHCN", "중국어 자원"},
        {"FEATURE_ZHTW", "대만어 자원"},
        {"INVALIDPATH","올바르지 않은 TIM 베이스 경로입니다.  올바른 TIM 경로를 지정하십시오."},
        {"FIMDIR","IBM Tivoli Federated Identity Manager Enterprise 에 대한 설치 디렉토리 경로를 지정하십시오."}
    };

}
