/*
 * Holds one name, type and value triple as a value type with struct-style copy and equality
 * helpers, plus the reflection metadata that describes it to the runtime. An instance made with
 * the no-argument constructor is filled by __Ctor__, read through the three getters, and
 * duplicated with __Clone__ or __Copy__, which copy field references rather than the objects they
 * point to. The nested __Attrib singleton builds type, constructor, property, field and method
 * descriptions on request, and _GetType hands it out. During Java serialization, writeObject
 * writes the three fields and then tells FormatterServices that the entry is finished.
 */
package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;
import system.ValueType;

public final class SerializationEntry extends ValueType implements Cloneable, ITypeableImplementable, Serializable
{
    
    
    /**
     * Plays the role of the constructor. Until it runs, the getters return null. Arguments are
     * stored exactly as given, null included.
     */
    public void __Ctor__(String name, Type type, Object value)//constructor
    {
        this.name = name;
        this.objectType = type;
        this.value = value;
    }
    
    public final String get_Name()
    {
        return (this.name);
    }
    
    public final Type get_ObjectType()
    {
        return (Type)(this.objectType);
    }
    
    public final Object get_Value()
    {
        return (this.value);
    }
    
    
    /**
     * This field holds the Class object for the current class
     */
    private static Class ownClass = null;
    
    /**
     * returned by {@link #_GetType()} to hold the RunTimeType information
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared descriptor that _GetType returns for every instance.
         */
        public final static SerializationEntry.__Attrib _INSTANCE = new SerializationEntry.__Attrib();
        
        public final static long versionSignature = 1355918497L;
        
        /**
         * Set on the first typeCustomAttribs call, so the lookup of the type by name runs only
         * once.
         */
        private static Type comVisibleAttributeType = null;
        
        /**
         * Always returns a one-element array whose slot stays null unless reflectedType is
         * assignable from ComVisibleAttribute. In that case the slot holds a ComVisibleAttribute
         * built with true when lastArgument is false, or true boxed when lastArgument is true. For
         * example, reflectedType ComVisibleAttribute with lastArgument false yields
         * [ComVisibleAttribute(true)].
         */
        public Object[] typeCustomAttribs(Type reflectedType, boolean lastArgument)
        {
            Object[] theResult = new Object[1];
            
            //checking for System.Runtime.InteropServices.ComVisibleAttribute
            if (
            
            (comVisibleAttributeType != null)
            
            ? reflectedType.IsAssignableFrom(comVisibleAttributeType)
            : reflectedType.IsAssignableFrom((comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))
            
            )//if reflectedType is assignable from System.Runtime.InteropServices.ComVisibleAttribute
            {
                if (!lastArgument)
                {
                    theResult[0] = new ComVisibleAttribute(true);
                }
                else if (reflectedType != null)
                {
                    theResult[0] = Boxer.Box(true);
                }
            }
            
            return (theResult);
        }
        
        /**
         * Reports the described type as a value type, which matches the struct-style copy and
         * equality helpers below.
         */
        @Override
        protected boolean IsValueTypeImpl()
        {
            return true;
        }
        
        //initialize data
        @Override
        public void createTypeData()
        {
            // The attribute callback is named here by string, so it must stay in step with the
            // name of typeCustomAttribs.
            this.addTypeData("System.Runtime.Serialization.SerializationEntry", "mscorlib", 1057033, "typeCustomAttribs", null, null);
            
            //addBaseType
            this.addBaseType("System.ValueType");
        }
        
        @Override
        public void createConstructorData()
        {
            // Parameter positions 1 to 3 follow the argument order of __Ctor__.
            this.addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[]
                    {
                        null, //ParameterInfo(return type)
                        this.createParameterInfo("name", "System.String", 1, 0, null),
                        this.createParameterInfo("type", "System.Type", 2, 0, null),
                        this.createParameterInfo("value", "System.Object", 3, 0, null)
                    }, null);
        }
        
        @Override
        public void createPropertyData()
        {
            // Each property names its getter, so a getter must exist on the class under exactly
            // that name.
            this.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
            this.addPropertyData("ObjectType", "System.Type", 0, "get_ObjectType", null, null, null);
            this.addPropertyData("Value", "System.Object", 0, "get_Value", null, null, null);
        }
        
        @Override
        public void createFieldData()
        {
            this.addFieldData("name", "name", "System.String", 1, null);
            // objectType is described as System.Object because the Java field is declared Object,
            // even though get_ObjectType returns it as Type.
            this.addFieldData("objectType", "objectType", "System.Object", 1, null);
            this.addFieldData("value", "value", "System.Object", 1, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // The order of this list matters: the last number passed to CreateMethodData equals
            // each method's position here (get_Name 0, get_ObjectType 1, get_Value 2).
            return new String[]
                    {
                        "get_Name",
                        "get_ObjectType",
                        "get_Value"
                    };
        }
        
        @Override
        protected MethodData[] createMethodData(String mthName)
        {
            // Only the lowercase form of a name matches, so callers must pass the lowercased
            // method name. Any other spelling, or an unknown name, falls through to null.
            if (mthName.equals("get_name"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_Name", "get_Name", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 0)
                        };
            }
            else if (mthName.equals("get_objecttype"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_ObjectType", "get_ObjectType", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Type", 0, 0, null)}, null, 0, 0, 1)
                        };
            }
            else if (mthName.equals("get_value"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null)}, null, 0, 0, 2)
                        };
            }
            return null;
        }
    }
    
    //Reflection
    public Type _GetType() throws ClassNotFoundException
    {
        // Loads and caches the Class once, then returns the shared descriptor only when the
        // runtime class is exactly this one. Because the class is final, that holds for every
        // instance.
        return (ownClass == null ? (ownClass = Class.forName("system.Runtime.Serialization.SerializationEntry")) : ownClass) == this.getClass() ? SerializationEntry.__Attrib._INSTANCE : null;
    }
    
    /**
     * Afterwards the getters return null and __GetHashCode__ returns -1.
     */
    public void __ZeroInit__()//zero_initializes all fields, resets value type
    {
        this.name = null;//zero_initialized field
        this.objectType = null;//zero_initialized field
        this.value = null;//zero_initialized field
    }
    
    /**
     * Compares the fields through ObjectStaticWrapper.Equals in the order name, objectType, value
     * and stops at the first mismatch. A null argument or any other type gives false.
     */
    public boolean __Equals__(Object other)
    {
        if (other instanceof SerializationEntry)
        {
            SerializationEntry casted = (SerializationEntry)other;
            if (ObjectStaticWrapper.Equals(this.name, casted.name))
            {
                if (ObjectStaticWrapper.Equals(this.objectType, casted.objectType))
                {
                    if (ObjectStaticWrapper.Equals(this.value, casted.value))
                    {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }
    
    public Object __Clone__()//copies to an object of this struct type
    {
        // The copy is made through __Copy__, so cloning and assignment share one field list. The
        // result holds the same name, type and value references, not copies of them.
        SerializationEntry cloned = new SerializationEntry();
        
        cloned.__Copy__(this);
        
        return (cloned);
    }
    
    public void __Copy__(Object other)//copies from another object of this struct type
    {
        // A null argument passes the cast and then fails with NullPointerException on the first
        // field read.
        SerializationEntry casted = (SerializationEntry)other;//throws class cast exception
        
        this.name = casted.name;
        this.objectType = casted.objectType;
        this.value = casted.value;
    }
    
    /**
     * Hashes only the first non-null field, in the order name, objectType, value. For example, an
     * entry with name "a" hashes like "a" whatever its value is, and an entry with all fields null
     * gives -1.
     */
    public int __GetHashCode__()
    {
        if (name != null)
        {
            return (ObjectStaticWrapper.hashCode(name));
        }
        else if (objectType != null)
        {
            return (ObjectStaticWrapper.hashCode(objectType));
        }
        else if (value != null)
        {
            return (ObjectStaticWrapper.hashCode(value));
        }
        else
        {
            return (-1);
        }
    }
    
    
    private String name;
    private Object objectType;
    private Object value;
    
    /**
     * Java serialization compares this value with the one in the stream, so changing it makes
     * entries written earlier unreadable.
     */
    public final static long serialVersionUID = 13303790L;
    
    public final static long versionSignature = 1355918497L;
    
    
    /**
     * The default field writing must come first. FormatterServices.EndSerializationEvent is then
     * given this entry and its Class, which is resolved and cached the same way as in _GetType.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();//serialize instance variables
            
            FormatterServices.EndSerializationEvent(this, out, SerializationEntry.ownClass == null ? (SerializationEntry.ownClass = Class.forName("system.Runtime.Serialization.SerializationEntry")) : SerializationEntry.ownClass);
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves unchanged through rethrow, because this method
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }
    
    //rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...). The method never returns.
        throw (T) thrown;
    }
}
