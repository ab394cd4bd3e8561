package app.libraries.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import b.b.c.g.e;

import org.junit.After;
import org.junit.Test;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LibraryVersionsTest {

    @After
    public void clearRegistry() {
        LibraryRegistry.getInstance().libraries.clear();
    }

    /** What the component runtime does: hands the factory a container holding the given entries. */
    private static VersionProvider provide(LibraryEntry... entries) {
        Set<LibraryEntry> set = new LinkedHashSet<>(List.of(entries));
        return (VersionProvider) LibraryFactory.INSTANCE.a(new e() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> b(Class<T> type) {
                return type == LibraryEntry.class ? (Set<T>) set : Set.of();
            }
        });
    }

    @Test
    public void describeJoinsContainerAndRegistryEntries() {
        VersionProvider provider = provide(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"));
        assertEquals("a/1 b/2", provider.describe());

        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", provider.describe());
    }

    @Test
    public void equalVersionsAreEqualAndHashAlike() {
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("b", "1"));
    }

    @Test
    public void registryViewIsReadOnlyAndShowsLaterAdditions() {
        Set<LibraryEntry> view = LibraryRegistry.getInstance().getLibraries();
        assertThrows(UnsupportedOperationException.class, () -> view.add(new LibraryVersion("a", "1")));

        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("b", "2"));
        assertEquals(Set.of(new LibraryVersion("b", "2")), view);
    }
}
