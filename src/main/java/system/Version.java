/*
 * An assembly or file version: major.minor[.build[.revision]]. Build and revision are -1 when
 * absent, and ToString shows only the parts that are set. The (String) constructor reads the same
 * form back; two to four non-negative parts are needed.
 */
package system;

import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

public final class Version extends system.Object implements ICloneable, IComparable, java.lang.Cloneable, ITypeableImplementable, Serializable
{
    /**
     * Serialization version of this class; it must stay the same for stored instances to read
     * back.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    private int _Major;
    private int _Minor;
    /**
     * Build and Revision start at -1, so an instance from the no-argument constructor is 0.0 and
     * prints as "0.0".
     */
    private int _Build = -1;
    private int _Revision = -1;

    public Type _GetType() throws ClassNotFoundException
    {
        return getClass() == Version.class ? __Attrib._INSTANCE : null;
    }

    public Version()
    {
    }

    public Version(int major, int minor)
    {
        checkPart(major, "major");
        checkPart(minor, "minor");
        _Major = major;
        _Minor = minor;
    }

    public Version(int major, int minor, int build)
    {
        // Each chained constructor checks its own part before storing it. A negative part throws
        // ArgumentOutOfRangeException named after that part, before the object is complete.
        this(major, minor);
        checkPart(build, "build");
        _Build = build;
    }

    public Version(int major, int minor, int build, int revision)
    {
        this(major, minor, build);
        checkPart(revision, "revision");
        _Revision = revision;
    }

    public Version(String version)
    {
        if (version == null)
            throw new ArgumentNullException("version");
        // The limit -1 keeps trailing empty parts. So "1.2." splits into three parts, and the
        // empty third one fails parseInt with FormatException instead of being dropped.
        String[] parts = version.split("\\.", -1);
        // "1" gives one part and "1.2.3.4.5" gives five; both are rejected here, before any
        // parsing.
        if (parts.length < 2 || parts.length > 4)
            throw new ArgumentException(Environment.GetResourceString("Arg_VersionString"));
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                // The trim lets spaces sit around each part, as in " 1 . 2". A part such as "-3"
                // parses, but checkPart then rejects it with the name "version".
                values[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                throw new FormatException(Environment.GetResourceString("Format_InvalidString"));
            }
            checkPart(values[i], "version");
        }
        _Major = values[0];
        _Minor = values[1];
        if (values.length > 2)
            _Build = values[2];
        if (values.length > 3)
            _Revision = values[3];
    }

    private static void checkPart(int value, String name)
    {
        if (value < 0)
            throw new ArgumentOutOfRangeException(name, Environment.GetResourceString("ArgumentOutOfRange_Version"));
    }


    public java.lang.Object Clone()
    {
        // Fields are copied directly through the no-argument constructor, so no checks run and
        // absent parts stay -1.
        Version v = new Version();
        v._Major = _Major;
        v._Minor = _Minor;
        v._Build = _Build;
        v._Revision = _Revision;
        return v;
    }

    public int CompareTo(java.lang.Object version)
    {
        if (version == null)
            return 1;
        if (!(version instanceof Version))
            throw new ArgumentException(Environment.GetResourceString("Arg_MustBeVersion"));
        Version v = (Version) version;
        // Parts are compared from major to revision. An absent part is -1, which sorts before any
        // set part: 1.2 against 1.2.0 compares -1 with 0 and returns -1.
        if (_Major != v._Major) return _Major > v._Major ? 1 : -1;
        if (_Minor != v._Minor) return _Minor > v._Minor ? 1 : -1;
        if (_Build != v._Build) return _Build > v._Build ? 1 : -1;
        if (_Revision != v._Revision) return _Revision > v._Revision ? 1 : -1;
        return 0;
    }

    public boolean equals(java.lang.Object obj)
    {
        // The instanceof test comes first, so equals never reaches the ArgumentException in
        // CompareTo, and null gives false.
        return obj instanceof Version && CompareTo(obj) == 0;
    }

    public int hashCode()
    {
        // Only the low 4, 8, 8 and 12 bits of the parts are packed, in separate bit ranges. An
        // absent -1 masks to all ones, so 1.2 hashes to (1<<28)|(2<<20)|(0xff<<12)|0xfff.
        return (_Major & 0xf) << 28 | (_Minor & 0xff) << 20 | (_Build & 0xff) << 12 | (_Revision & 0xfff);
    }

    /**
     * Two nulls are equal; a single null is unequal to any version.
     */
    public static boolean op_Equality(Version v1, Version v2) { return v1 == null ? v2 == null : v1.equals(v2); }

    public String ToString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(_Major).append('.').append(_Minor);
        if (_Build != -1) {
            sb.append('.').append(_Build);
            // The constructors never set a revision without a build, so the revision is shown only
            // inside this branch.
            if (_Revision != -1)
                sb.append('.').append(_Revision);
        }
        return sb.toString();
    }

    public String toString()
    {
        // Java string conversion uses the same dotted form as ToString.
        return ToString();
    }

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final long versionSignature = 1355918497L;
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData()
        {
            // Registers the CLR name "System.Version" in the assembly "mscorlib", with
            // System.Object as its base type.
            addTypeData("System.Version", "mscorlib", 1057025, null, null, null);
            addBaseType("System.Object");
        }
    }
}
