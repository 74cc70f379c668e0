/*
 * Stores a title string as an attribute and connects it to a nested __Attrib descriptor that the
 * reflection layer consults. The title goes in through the constructor and comes out through
 * get_Title. _GetType returns the shared descriptor, whose create methods register the type,
 * constructor, Title property, name field and getter. writeObject adds a serialization-end event
 * after the default field output, and rethrow$ lets any failure there escape undeclared.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AttributeUsageAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class AssemblyTitleAttribute extends system.Attribute
    implements Cloneable, ITypeableImplementable
{
    private String name;
    public static final long serialVersionUID = 0xcaffeeL;
    public static final long versionSignature = 0x50d1aca1L;

    public Type _GetType() throws ClassNotFoundException
    {
        // The class object is looked up once and kept in selfClass. For this final class the
        // exact-class check always passes, so the shared descriptor is returned.
        return (selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyTitleAttribute")) : selfClass) != getClass() ? null : __Attrib._INSTANCE;
    }

    public AssemblyTitleAttribute(String title)
    {
        name = null;
        name = title;
    }

    public final String get_Title()
    {
        return name;
    }

    private static Class selfClass;

    public static class __Attrib extends TypeInfo
        implements Cloneable
    {
        public static final long versionSignature = 0x50d1aca1L;
        /**
         * Created once when the class initialises; every _GetType call returns this same object.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        private static Type comVisibleType;
        private static Type attributeUsageType;

        /**
         * Here the visibility check runs first and owns slot 0, and the usage check fills slot 1.
         * This is the opposite slot order from the product and key-name attributes.
         */
        public Object[] typeCustomAttribs(Type type, boolean inherit)
        {
            Object attrs[] = new Object[2];
            // For ComVisibleAttribute or any base of it, inherit false puts
            // ComVisibleAttribute(true) in slot 0 and inherit true puts a boxed true there.
            if(type.IsAssignableFrom(comVisibleType != null ? comVisibleType : (comVisibleType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
            {
                if(!inherit)
                    attrs[0] = new ComVisibleAttribute(true);
                else
                if(type != null)
                    attrs[0] = Boxer.Box(true);
            }
            // For AttributeUsageAttribute or its bases, inherit false places a usage attribute
            // with Inherited off in slot 1. inherit true writes a boxed true to slot 0 again, so a
            // shared base type with inherit true gives [true, null].
            if(type.IsAssignableFrom(attributeUsageType != null ? attributeUsageType : (attributeUsageType = Type.GetType("System.AttributeUsageAttribute", true))))
                if(!inherit)
                {
                    AttributeUsageAttribute attribute = new AttributeUsageAttribute(1);
                    attribute.set_Inherited(false);
                    attrs[1] = attribute;
                } else
                if(type != null)
                    attrs[0] = Boxer.Box(true);
            return attrs;
        }

        public void createTypeData()
        {
            addTypeData("System.Reflection.AssemblyTitleAttribute", "mscorlib", 0x100101, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData()
        {
            // The title parameter follows a null first entry in the parameter array.
            addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
                null, createParameterInfo("title", "System.String", 1, 0, null)
            }, null);
        }

        public void createPropertyData()
        {
            addPropertyData("Title", "System.String", 0, "get_Title", null, null, null);
        }

        public void createFieldData()
        {
            addFieldData("name", "name", "System.String", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return (new String[] {
                "get_Title"
            });
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // The comparison is case-sensitive: only the lowercase get_title produces data, and
            // every other name falls through to null.
            if(methodName.equals("get_title"))
            {
                return (new MethodData[] {
                    TypeInfo.CreateMethodData("get_Title", "get_Title", 0x886, 0, null, null, "", new ParameterInfo[] {
                        createParameterInfo(null, "System.String", 0, 0, null)
                    }, null, 0, 0, 0)
                });
            } else
            {
                return null;
            }
        }

        public __Attrib()
        {
        }
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // Fields go out first through the default mechanism, then the end event fires with the
            // cached class. A ClassNotFoundException from that lookup also ends up in rethrow$.
            FormatterServices.EndSerializationEvent(this, stream,
                selfClass == null ? (selfClass = Class.forName("system.Reflection.AssemblyTitleAttribute")) : selfClass);
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Leaves name unset, so get_Title returns null for instances made this way.
     */
    public AssemblyTitleAttribute(ITypeable itypeable)
    {
        super(itypeable);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Because the cast is erased, the same throwable object is thrown, and the method never
        // actually returns a RuntimeException.
        throw (T) thrown;
    }
}
