/*
 * Holds one key/value pair as a value type, together with a nested metadata class that describes
 * it to the runtime's reflection layer. Construction goes through __Ctor__ rather than a Java
 * constructor. __ZeroInit__, __Copy__, __Clone__, __Equals__ and __GetHashCode__ give the type
 * copy-by-value behaviour over its two fields. __Attrib, whose shared _INSTANCE is returned by
 * _GetType, registers the type, its constructor, the Key and Value properties, the two fields and
 * per-method data looked up by name.
 */
package system.Collections;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ArgumentNullException;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public final class DictionaryEntry extends ValueType implements Cloneable, ITypeableImplementable, Serializable
{
    
    // Members
    private Object _key;
    /**
     * __Ctor__ and set_Key reject a null key, but the default state and __ZeroInit__ leave _key
     * null. _value is never checked.
     */
    private Object _value;
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Loaded with Class.forName the first time _GetType or writeObject needs it, then reused.
     */
    private static Class entryClass;
    
    /**
     * Compares the runtime class with the class loaded by name. On a match it returns
     * __Attrib._INSTANCE, otherwise null. The name lookup can throw ClassNotFoundException, which
     * is declared here.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if ((((entryClass == null)?(entryClass = Class.forName("system.Collections.DictionaryEntry")):entryClass) == ((java.lang.Object)this).getClass()))
        {
            return DictionaryEntry.__Attrib._INSTANCE;
        }
        return null;
    }
    
    /**
     * Acts as the initializer in place of a Java constructor. A null key throws
     * ArgumentNullException naming "k", the parameter name registered in createConstructorData,
     * and leaves both fields untouched. Any value, null included, is stored.
     */
    public void __Ctor__(Object key, Object value)
    {
        try
        {
            if ((((java.lang.Object)key) == null))
            {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("k"));
            }
            this._key = key;
            this._value = value;
        }
        catch(Throwable throwable)
        {

            // sneakyThrow rethrows the caught Throwable unchanged, so callers receive the
            // ArgumentNullException itself even though this method declares no exceptions.
            throw sneakyThrow(throwable);
        }

    }
    
    public final Object get_Key()
    {
        return this._key;
    }
    
    /**
     * Uses the same null check as __Ctor__, but the exception names "value", the setter's metadata
     * parameter name. When the check fails, the old key is kept.
     */
    public final void set_Key(Object val)
    {
        try
        {
            if ((((java.lang.Object)val) == null))
            {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("value"));
            }
            this._key = val;
        }
        catch(Throwable throwable)
        {

            throw sneakyThrow(throwable);
        }

    }
    
    public final Object get_Value()
    {
        return this._value;
    }
    
    /**
     * Accepts any value, including null, with no check.
     */
    public final void set_Value(Object val)
    {
        this._value = val;
    }
    
    /**
     * Java serialization hook. It writes both fields through the default mechanism first, then
     * hands the stream and class to FormatterServices.EndSerializationEvent. Any failure, the
     * checked IOException included, is rethrown as is.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, ((entryClass == null)?(entryClass = Class.forName("system.Collections.DictionaryEntry")):entryClass));
        }
        catch(Throwable throwable)
        {

            throw sneakyThrow(throwable);
        }

    }
    
    /**
     * Puts the entry back in its default state with both fields null. Besides the default state,
     * this is the one path that leaves a null key without an exception.
     */
    public void __ZeroInit__()
    {
        this._key = null;
        this._value = null;
    }
    
    /**
     * Equal only to another DictionaryEntry whose key and value both match under
     * ObjectStaticWrapper.Equals. Any other type, or null, gives false.
     */
    public boolean __Equals__(Object obj)
    {
        if ((obj instanceof DictionaryEntry))
        {
            DictionaryEntry entry = ((DictionaryEntry)obj);
            return (ObjectStaticWrapper.Equals(this._key, entry._key) && ObjectStaticWrapper.Equals(this._value, entry._value));
        }
        return false;
    }
    
    /**
     * Copies the two references, not the objects they point to. A non-DictionaryEntry argument
     * fails with ClassCastException.
     */
    public void __Copy__(Object obj0)
    {
        DictionaryEntry entry = ((DictionaryEntry)obj0);
        this._key = entry._key;
        this._value = entry._value;
    }
    
    /**
     * Builds the new entry through the implicit no-argument constructor, which skips __Ctor__ and
     * its null check, then copies the fields. A zero-initialized entry therefore clones with its
     * null key intact.
     */
    public Object __Clone__()
    {
        ValueType type = new DictionaryEntry();
        ((DictionaryEntry)type).__Copy__(this);
        return type;
    }
    
    /**
     * Hashes a single field: the key when present, else the value, else -1. For example, key "a"
     * with value 1 and key "a" with value 2 both hash as "a" alone, and an entry with both fields
     * null gives -1.
     */
    public int __GetHashCode__()
    {
        if ((this._key != null))
        {
            return ObjectStaticWrapper.hashCode(this._key);
        }
        if ((this._value != null))
        {
            return ObjectStaticWrapper.hashCode(this._value);
        }
        return -1;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown directly.
     * The declared RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
    
    /**
     * Reflection metadata for DictionaryEntry. Each create method registers one kind of member
     * with the TypeInfo base.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final long versionSignature = 1355918497L;
        public static final DictionaryEntry.__Attrib _INSTANCE = new DictionaryEntry.__Attrib();
        /**
         * Resolved by name on the first attribute query and cached afterwards.
         */
        private static Type comVisibleAttributeType;
        
        /**
         * Always returns a one-slot array. If the requested type can be assigned from
         * ComVisibleAttribute, the slot holds a new ComVisibleAttribute(true) for a non-inherited
         * query, or a boxed true when inherit is set. For any other requested type the slot stays
         * null.
         */
        public java.lang.Object[] typeCustomAttribs(Type attributeType, boolean inherit)
        {
            java.lang.Object[] finalAttribs = new java.lang.Object[1];
            if (attributeType.IsAssignableFrom(((comVisibleAttributeType == null)?(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):comVisibleAttributeType)))
            {
                if ((inherit == false))
                {
                    finalAttribs[0] = new ComVisibleAttribute(true);
                }
                else if ((attributeType != null))
                {
                    finalAttribs[0] = Boxer.Box(true);
                }
            }
            return finalAttribs;
        }
        
        public void createTypeData()
        {
            // The method name passed here ties the type's custom attributes to typeCustomAttribs
            // above.
            this.addTypeData("System.Collections.DictionaryEntry", "mscorlib", 1057033, "typeCustomAttribs", null, null);
            this.addBaseType("System.ValueType");
        }
    
        protected boolean IsValueTypeImpl()
        {
            return true;
        }
        
        public void createConstructorData()
        {
            GenericParameterType[] GenericArguments = null;
            // Slot 0 of the parameter array is null, as it is for the setters. The key parameter
            // at position 1 is named "k", the same name __Ctor__ reports when it rejects a null
            // key.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("k", "System.Object", 1, 0, GenericArguments), this.createParameterInfo("value", "System.Object", 2, 0, GenericArguments)}, null);
        }
        
        public void createPropertyData()
        {
            // Key and Value each get both a getter and a setter name, and createMethodData
            // resolves those names.
            this.addPropertyData("Key", "System.Object", 0, "get_Key", "set_Key", null, null);
            this.addPropertyData("Value", "System.Object", 0, "get_Value", "set_Value", null, null);
        }
        
        public void createFieldData()
        {
            this.addFieldData("_key", "_key", "System.Object", 1, null);
            this.addFieldData("_value", "_value", "System.Object", 1, null);
        }
        
        /**
         * Returns the names in their declared casing, while createMethodData below compares
         * against lowercase names.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"get_Key", "set_Key", "get_Value", "set_Value"};
        }
        
        /**
         * Matches the exact lowercase name and returns a one-element array, or null for any other
         * string, including a mixed-case one such as "get_Key". Getters carry an unnamed
         * System.Object entry in slot 0. Setters leave slot 0 null and name their argument "value"
         * at slot 1. The final argument is 0 for get_Key, 1 for set_Key, 2 for get_Value and 3 for
         * set_Value.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("get_key"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res0[] = new MethodData[1];
                res0[0] = TypeInfo.CreateMethodData("get_Key", "get_Key", 2182, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 0);
                return res0;
            }
            if (methodName.equals("get_value"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res1[] = new MethodData[1];
                res1[0] = TypeInfo.CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 2);
                return res1;
            }
            if (methodName.equals("set_key"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res2[] = new MethodData[1];
                res2[0] = TypeInfo.CreateMethodData("set_Key", "set_Key", 2182, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.Object", 1, 0, GenericArguments)}, GenericArguments, 0, 0, 1);
                return res2;
            }
            if (methodName.equals("set_value"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res3[] = new MethodData[1];
                res3[0] = TypeInfo.CreateMethodData("set_Value", "set_Value", 2182, 0, null, null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.Object", 1, 0, GenericArguments)}, GenericArguments, 0, 0, 3);
                return res3;
            }
            return null;
        }
    }
}
