// Thin front of the real LanguageTool (org.languagetool, run in this process) for the app's POST /api/v2/check.
package co.brimera.backend;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks a text with LanguageTool and answers in LanguageTool's own JSON (its RuleMatchesAsJsonSerializer), the
 * shape the app's vo.GrammarResponse mirrors. Every served LanguageTool needs guava's jre flavour while the app pins
 * guava 29.0-android, so LanguageTool runs in a class loader of its own: the jars of this class path less guava and
 * the Android ones, behind the guava jars in the folder that the system property backend.languagetool.libs names
 * (pom.xml copies them to target/languagetool).
 */
final class GrammarCheck {
    private final Map<String, Object> tools = new HashMap<>();
    private ClassLoader loader;

    /** The JSON answer for text in language (a LanguageTool code such as en-US). */
    synchronized String check(String text, String language) throws Exception {
        ClassLoader lt = loader();
        Class<?> languages = lt.loadClass("org.languagetool.Languages");
        Class<?> languageType = lt.loadClass("org.languagetool.Language");
        Object lang = languages.getMethod("getLanguageForShortCode", String.class).invoke(null, language);
        Object tool = tools.get(language);
        if (tool == null) {
            tool = lt.loadClass("org.languagetool.JLanguageTool").getConstructor(languageType).newInstance(lang);
            tools.put(language, tool);
        }
        List<?> matches = (List<?>) tool.getClass().getMethod("check", String.class).invoke(tool, text);
        Class<?> detectedType = lt.loadClass("org.languagetool.DetectedLanguage");
        Object detected = detectedType.getConstructor(languageType, languageType).newInstance(lang, lang);
        Class<?> serializerType = lt.loadClass("org.languagetool.tools.RuleMatchesAsJsonSerializer");
        Constructor<?> serializer = serializerType.getConstructor();
        return (String) serializerType.getMethod("ruleMatchesToJson", List.class, String.class, int.class, detectedType)
                .invoke(serializer.newInstance(), matches, text, 40, detected);
    }

    private ClassLoader loader() throws IOException {
        if (loader != null) return loader;
        List<URL> urls = new ArrayList<>();
        File[] libs = new File(System.getProperty("backend.languagetool.libs", "target/languagetool")).listFiles();
        if (libs == null || libs.length == 0) throw new IOException("no guava (jre) jars for LanguageTool in target/languagetool");
        for (File lib : libs) if (lib.getName().endsWith(".jar")) urls.add(lib.toURI().toURL());
        Set<URL> jars = new LinkedHashSet<>();
        Enumeration<URL> manifests = GrammarCheck.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            URL manifest = manifests.nextElement();
            if (!"jar".equals(manifest.getProtocol())) continue;
            URL jar = ((JarURLConnection) manifest.openConnection()).getJarFileURL();
            String path = jar.getPath();
            if (path.contains("/com/google/guava/") || path.contains("/org/robolectric/") || path.contains("/androidx/")) continue;
            jars.add(jar);
        }
        urls.addAll(jars);
        loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        return loader;
    }
}
