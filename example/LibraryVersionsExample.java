/*
 * Builds a component runtime in which the VersionProvider made by LibraryFactory depends on the
 * set of LibraryEntry, puts two versions into that set, adds a third to the LibraryRegistry
 * singleton and prints the described string.
 */
import app.libraries.versions.LibraryEntry;
import app.libraries.versions.LibraryFactory;
import app.libraries.versions.LibraryRegistry;
import app.libraries.versions.LibraryVersion;
import app.libraries.versions.VersionProvider;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.List;

/** Registers LibraryFactory and two entries with the component runtime and prints the version string. */
public class LibraryVersionsExample {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // Runnable::run runs runtime work on the calling thread, and List.of() adds no component
        // registrars.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, List.of(),
                Component.builder(VersionProvider.class)
                        .add(Dependency.setOf(LibraryEntry.class)).factory(LibraryFactory.INSTANCE).build(),
                Component.intoSet(new LibraryVersion("picker", "1.0"), LibraryEntry.class),
                Component.intoSet(new LibraryVersion("scale", "2.1"), LibraryEntry.class));
        // The entry is added after the runtime is built but before describe is called, and it
        // still shows in the output.
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("registry", "0.3"));

        System.out.println(runtime.get(VersionProvider.class).describe());
    }
}
