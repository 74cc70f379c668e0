/*
 * Walks a Java Collection of SerializationEntry values and exposes the current entry along with
 * shortcuts for its name, value and type. Cursor movement comes from Enumerator; Reset and
 * MoveNext only delegate to it, so MoveNext must succeed before the current entry is read. Every
 * read of the current entry works on a fresh clone, so callers cannot change the stored entries
 * through what they receive. The nested __Attrib singleton describes the type, its constructor,
 * four properties and six methods to the runtime reflection layer.
 */
package system.Runtime.Serialization;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.Collection;

import system.Collections.Enumerator;
import system.Reflection.ParameterInfo;
import system.Type;
import system.ValueType;

public final class SerializationInfoEnumerator extends Enumerator implements Cloneable, ITypeableImplementable
{
    /**
     * The collection is expected to hold SerializationEntry values. A wrong element only fails
     * when it becomes current and is read through the accessors below.
     */
    public SerializationInfoEnumerator(Collection collection)
    {
        super(collection);
    }
    
    @Override
    public void Reset()
    {
        super.Reset();
    }
    
    public boolean MoveNext()
    {
        return super.MoveNext();
    }
    
    public final SerializationEntry get_Current$LSystem_Runtime_Serialization_SerializationEntry$$$SerializationInfoEnumerator$$()
    {
        // The cast throws ClassCastException if the current element is not a SerializationEntry.
        // Boxer.CheckStructCast then checks the value before it is cloned.
        ValueType current = (SerializationEntry)get_Current();
        
        Boxer.CheckStructCast(current);
        
        // Returns a clone, so changing the result, for example through __ZeroInit__ or __Copy__,
        // leaves the element in the collection untouched.
        return (SerializationEntry)current.__Clone__();
    }
    
    /**
     * Each shortcut clones the current entry once and reads a single field, so reading name, value
     * and type costs three clones. The results follow the cursor and change after MoveNext.
     */
    public final String get_Name()
    {
        SerializationEntry current = new SerializationEntry();
        
        current = get_Current$LSystem_Runtime_Serialization_SerializationEntry$$$SerializationInfoEnumerator$$();
        
        return (current.get_Name());
    }
    
    public final Object get_Value()
    {
        SerializationEntry current = new SerializationEntry();
        
        current = get_Current$LSystem_Runtime_Serialization_SerializationEntry$$$SerializationInfoEnumerator$$();
        
        return (current.get_Value());
    }
    
    public final Type get_ObjectType()
    {
        SerializationEntry current = new SerializationEntry();
        
        current = get_Current$LSystem_Runtime_Serialization_SerializationEntry$$$SerializationInfoEnumerator$$();
        
        return (current.get_ObjectType());
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static SerializationInfoEnumerator.__Attrib _INSTANCE = new SerializationInfoEnumerator.__Attrib();
        
        public final static long versionSignature = 1355918497L;
        
        //initialize data
        @Override
        public void createTypeData()
        {
            this.addTypeData("System.Runtime.Serialization.SerializationInfoEnumerator", "mscorlib", 1048833, null, null, null);
            
            //addBaseType
            this.addBaseType("System.Collections.Enumerator");
        }
        
        @Override
        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
                    {
                        null, //ParameterInfo(return type)
                        this.createParameterInfo("collection", "java.util.Collection", 1, 0, null)
                    }, null);
        }
        
        @Override
        public void createPropertyData()
        {
            // The Current property names get_Current, which createMethodData maps to the Java
            // method that returns a cloned entry.
            this.addPropertyData("Current", "System.Runtime.Serialization.SerializationEntry", 0, "get_Current", null, null, null);
            this.addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
            this.addPropertyData("Value", "System.Object", 0, "get_Value", null, null, null);
            this.addPropertyData("ObjectType", "System.Type", 0, "get_ObjectType", null, null, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
            // The order here matters: the last number given to CreateMethodData for each method
            // equals its position in this list (Reset 0, MoveNext 1, get_Current 2, get_Name 3,
            // get_Value 4, get_ObjectType 5).
            return new String[]
                    {
                        "Reset",
                        "MoveNext",
                        "get_Current",
                        "get_Name",
                        "get_Value",
                        "get_ObjectType"
                    };
        }
        
        @Override
        protected MethodData[] createMethodData(String mthName)
        {
            
            // Only lowercase names match. Any other name returns null.
            if (mthName.equals("get_current"))
            {
                return new MethodData[]
                        {
                            //maps get_Current to its mangled Java method name
                            CreateMethodData("get_Current", "get_Current$LSystem_Runtime_Serialization_SerializationEntry$$$SerializationInfoEnumerator$$", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Runtime.Serialization.SerializationEntry", 0, 0, null)}, null, 0, 0, 2)
                        };
            }
            else if (mthName.equals("get_name"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_Name", "get_Name", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 3)
                        };
            }
            else if (mthName.equals("get_objecttype"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_ObjectType", "get_ObjectType", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Type", 0, 0, null)}, null, 0, 0, 5)
                        };
            }
            else if (mthName.equals("get_value"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Object", 0, 0, null)}, null, 0, 0, 4)
                        };
            }
            else if (mthName.equals("movenext"))
            {
                return new MethodData[]
                        {
                            CreateMethodData("MoveNext", "MoveNext", 198, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Boolean", 0, 0, null)}, null, 0, 0, 1)
                        };
            }
            else if (mthName.equals("reset"))
            {
                // Reset has only the null return slot because it takes no arguments and returns
                // nothing.
                return new MethodData[]
                        {
                            CreateMethodData("Reset", "Reset", 198, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 0)
                        };
            }
            return null;
        }
    }
    
    public Type _GetType() throws ClassNotFoundException
    {
        // Because the class is final, every instance matches the cached Class and receives the
        // shared descriptor.
        return (ownClass == null ? (ownClass = Class.forName("system.Runtime.Serialization.SerializationInfoEnumerator")) : ownClass) == this.getClass() ? SerializationInfoEnumerator.__Attrib._INSTANCE : null;
    }
    
    public SerializationInfoEnumerator(ITypeable typeable)//for getting a reference to the class info
    {
        // Hands the ITypeable to Enumerator in place of a collection.
        super(typeable);
    }
    
    
    /**
     * This field holds the Class object for the current class
     */
    private static Class ownClass = null;
    
    public final static long serialVersionUID = 13303790L;
    
    public final static long versionSignature = 1355918497L;
    
    
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();//serialize instance variables
            
            // Runs after the default fields are written. It reports the end of serialization with
            // this enumerator and its Class, which is cached the same way as in _GetType.
            FormatterServices.EndSerializationEvent(this, out, SerializationInfoEnumerator.ownClass == null ? (SerializationInfoEnumerator.ownClass = Class.forName("system.Runtime.Serialization.SerializationInfoEnumerator")) : SerializationInfoEnumerator.ownClass);
        }
        catch (Throwable thrown)
        {
            // Failures escape unchecked through rethrow, since writeObject declares no exceptions.
            throw rethrow(thrown);
        }
    }
    
    //rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast rethrows the original throwable without wrapping it, and the call never
        // returns normally.
        throw (T) thrown;
    }
}
