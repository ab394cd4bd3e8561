/*
 * Immutable name/version pair used as a LibraryEntry; equality, hashing and toString all derive
 * from the two non-null strings.
 */
package app.libraries.versions;

public final class LibraryVersion extends LibraryEntry {
    public final String libraryName;
    public final String version;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryEntry) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    /**
     * Rejects null for either field, which lets equals and hashCode dereference both without
     * checks.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public int hashCode() {
        // Combines both string hashes, so objects that equals treats as equal always get the same
        // hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        // For example, name "x" and version "y" give LibraryVersion{libraryName=x, version=y}.
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
