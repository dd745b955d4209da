/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

/** One entry of an options file: a title and a doc, written as comments, then the option line. */
public class OptionsTemplateEntry {
    private final String title;
    private final String doc;
    private final String option;

    public OptionsTemplateEntry(String title, String doc, String option) {
        this.title = title;
        this.doc = doc;
        this.option = option;
    }

    public String toString() {
        return "# " + title + "\n# " + doc + "\n" + option + "\n";
    }
}
