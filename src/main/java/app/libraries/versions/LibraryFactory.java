package app.libraries.versions;

import b.b.c.g.e;
import b.b.c.g.f;

public final class LibraryFactory implements f {
    public static final LibraryFactory INSTANCE = new LibraryFactory();

    @Override
    public Object a(e componentContainer) {
        return new LibraryVersionInfo(
                componentContainer.b(LibraryEntry.class),
                LibraryRegistry.getInstance()
        );
    }
}
