/*
 * Builds a space-separated name/version string: entries passed at construction are formatted once,
 * and the registry's current entries are formatted again and appended on every describe call.
 */
package app.libraries.versions;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionProvider {
    public final String libraries;
    public final LibraryRegistry registry;
    /**
     * The cast requires every entry to be a LibraryVersion; a space goes only between entries, so
     * x/1 and y/2 give "x/1 y/2" in set iteration order, and an empty set gives an empty result.
     */
    public static String formatLibraries(Set<LibraryEntry> libs) {
        StringBuilder buf = new StringBuilder();
        for (Iterator<LibraryEntry> it = libs.iterator(); it.hasNext(); ) {
            LibraryVersion library = (LibraryVersion) it.next();
            buf.append(library.libraryName)
                    .append('/')
                    .append(library.version);
            if (it.hasNext()) {
                buf.append(' ');
            }
        }
        return buf.toString();
    }

    public LibraryVersionInfo(Set<LibraryEntry> libraries, LibraryRegistry registry) {
        this.libraries = formatLibraries(libraries);
        this.registry = registry;
    }

    @Override
    public String describe() {
        // An empty registry returns the stored string alone, avoiding a trailing space.
        if (registry.getLibraries().isEmpty()) {
            return libraries;
        }
        return libraries + " " + formatLibraries(registry.getLibraries());
    }
}
