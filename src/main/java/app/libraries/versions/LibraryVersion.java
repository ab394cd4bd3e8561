package app.libraries.versions;

/**
 * Value type for one library name and version; both fields are non-null once constructed.
 */
public final class LibraryVersion extends LibraryEntry {
    public final String library;
    public final String version;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two entries are equal when both name and version match exactly.
        if (o instanceof LibraryEntry) {
            LibraryVersion other = (LibraryVersion) o;
            return library.equals(other.library) && version.equals(other.version);
        }
        return false;
    }

    public LibraryVersion(String library, String version) {
        // Rejecting nulls here means equals, hashCode and toString never meet a null field.
        if (library == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.library = library;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public int hashCode() {
        // Mixes both fields that equals compares, so equal entries hash alike.
        return (library.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + library + ", version=" + version + "}";
    }
}
