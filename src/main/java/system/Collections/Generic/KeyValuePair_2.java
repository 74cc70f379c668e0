/*
 * A key and its value as one value type (System.Collections.Generic.KeyValuePair`2), as a
 * generic dictionary hands out its entries.
 */
package system.Collections.Generic;

import clr.compiler.ITypeableImplementable;

import java.io.Serializable;

import system.GenericInstanceType;
import system.GenericTypeDefinition;
import system.Type;
import system.ValueType;

public final class KeyValuePair_2 extends ValueType implements Cloneable, ITypeableImplementable, Serializable
{
    public static final long serialVersionUID = 13303790L;

    /**
     * Closed generic type passed to the constructor; _GetType returns it unchanged, so a pair
     * reports whatever instantiation it was built with, even null.
     */
    protected Type system_Collections_Generic_KeyValuePair_2$geninst$0;

    private Object key;
    private Object value;

    public KeyValuePair_2(Type instantiation)
    {
        super();
        // Key and value stay null here; only __Ctor__ sets them.
        system_Collections_Generic_KeyValuePair_2$geninst$0 = instantiation;
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return system_Collections_Generic_KeyValuePair_2$geninst$0;
    }

    /**
     * Construction takes two steps: the Java constructor records the type, then this call stores
     * the contents. Calling it again overwrites both fields.
     */
    public void __Ctor__(Object key, Object value)
    {
        this.key = key;
        this.value = value;
    }

    public Object get_Key()
    {
        return key;
    }

    public Object get_Value()
    {
        return value;
    }

    /**
     * Metadata for the open definition with two type parameters, from which closed pair types are
     * made.
     */
    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public static final KeyValuePair_2.__Attrib _INSTANCE = new KeyValuePair_2.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Generic.KeyValuePair`2", "mscorlib", 0x00102109, null, null, null);
            addBaseType("System.ValueType");
        }

        public void createGenericParamsData()
        {
            // Positions 0 and 1 set the order in which type arguments are matched: key first, then
            // value.
            addGenericParamData("TKey", 0, null, null);
            addGenericParamData("TValue", 1, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType()
        {
            // Each call makes a new instance-type object, so no closed type shares one with
            // another.
            return new KeyValuePair_2$GenericInstanceType();
        }
    }
}
