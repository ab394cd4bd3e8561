import app.libraries.versions.LibraryEntry;
import app.libraries.versions.LibraryFactory;
import app.libraries.versions.LibraryRegistry;
import app.libraries.versions.LibraryVersion;
import app.libraries.versions.VersionProvider;
import b.b.c.g.e;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Plays the component runtime's part: hands LibraryFactory a container with two entries. */
public class LibraryVersionsExample {
    public static void main(String[] args) {
        Set<LibraryEntry> entries = new LinkedHashSet<>(List.of(
                new LibraryVersion("picker", "1.0"), new LibraryVersion("scale", "2.1")));
        e container = new e() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) entries;
            }
        };
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("registry", "0.3"));

        VersionProvider provider = (VersionProvider) LibraryFactory.INSTANCE.a(container);
        System.out.println(provider.describe());
    }
}
