/*
 * Builds the version-description component for a Firebase component container: create pairs every
 * LibraryEntry registered in the container with the shared LibraryRegistry.
 */
package app.libraries.versions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryFactory implements ComponentFactory {
    public static final LibraryFactory INSTANCE = new LibraryFactory();

    @Override
    public Object create(ComponentContainer componentContainer) {
        return new LibraryVersionInfo(
                componentContainer.setOf(LibraryEntry.class),
                LibraryRegistry.getInstance()
        );
    }
}
