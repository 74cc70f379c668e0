/*
 * Hash codes that ignore case: a string is hashed in its lower-case form under the provider's
 * culture, so strings a CaseInsensitiveComparer finds equal get the same code; any other object
 * gives its own hash code.
 */
package system.Collections;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.ArgumentNullException;
import system.Globalization.CultureInfo;
import system.Type;

public class CaseInsensitiveHashCodeProvider extends system.Object implements ITypeableImplementable, IHashCodeProvider, Serializable
{
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    /**
     * The locale used to lower-case strings; it is fixed at construction.
     */
    private final java.util.Locale _locale;

    public CaseInsensitiveHashCodeProvider(CultureInfo culture)
    {
        super();
        if (culture == null)
            throw new ArgumentNullException("culture");
        // An empty culture name becomes the tag "und", which Java reads as the root locale, so the
        // case mapping is culture-neutral.
        _locale = java.util.Locale.forLanguageTag(culture.get_Name().length() == 0 ? "und" : culture.get_Name());
    }

    public CaseInsensitiveHashCodeProvider(ITypeable typeable)
    {
        super(typeable);
        // With no culture given, the root locale is used.
        _locale = java.util.Locale.ROOT;
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.CaseInsensitiveHashCodeProvider")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    /**
     * A provider for the current culture of the calling thread.
     */
    public static CaseInsensitiveHashCodeProvider get_Default()
    {
        // A new provider is built on each call from the culture current at that moment, so a later
        // culture change does not affect a provider already obtained.
        return new CaseInsensitiveHashCodeProvider(CultureInfo.get_CurrentCulture());
    }

    public int GetHashCode(Object obj)
    {
        if (obj == null)
            throw new ArgumentNullException("obj");
        if (obj instanceof String)
            return ((String)obj).toLowerCase(_locale).hashCode();
        // Any object that is not a string keeps its own hash code, so case plays no part in it.
        return ObjectStaticWrapper.hashCode(obj);
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.CaseInsensitiveHashCodeProvider", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
            addInterfaces(new String[] {"System.Collections.IHashCodeProvider"});
        }
    }
}
