// Thin front of the real LanguageTool (org.languagetool, run in this process) for the app's POST /api/v2/check.
package co.brimera.backend;

import org.languagetool.DetectedLanguage;
import org.languagetool.JLanguageTool;
import org.languagetool.Language;
import org.languagetool.Languages;
import org.languagetool.tools.RuleMatchesAsJsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks a text with LanguageTool and answers in LanguageTool's own JSON (its RuleMatchesAsJsonSerializer), the
 * shape the app's vo.GrammarResponse mirrors.
 */
final class GrammarCheck {
    private final Map<String, JLanguageTool> tools = new HashMap<>();

    /** The JSON answer for text in language (a LanguageTool code such as en-US). */
    synchronized String check(String text, String language) throws Exception {
        // Unlike LanguageTool's own server, a language of auto is not detected here;
        // getLanguageForShortCode throws for any code it does not know.
        Language lang = Languages.getLanguageForShortCode(language);
        JLanguageTool tool = tools.computeIfAbsent(language, code -> new JLanguageTool(lang));
        return new RuleMatchesAsJsonSerializer()
                .ruleMatchesToJson(tool.check(text), text, 40, new DetectedLanguage(lang, lang));
    }
}
