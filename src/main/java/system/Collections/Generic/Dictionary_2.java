/*
 * Generic dictionary (System.Collections.Generic.Dictionary`2) kept in a java.util.LinkedHashMap.
 * Keys are matched by their hash code and Equals and may not be null; each instance carries the
 * closed type it was created as.
 */
package system.Collections.Generic;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.Serializable;

import system.ArgumentException;
import system.ArgumentNullException;
import system.GenericInstanceType;
import system.GenericTypeDefinition;
import system.Type;

public class Dictionary_2 extends system.Object implements Cloneable, ITypeableImplementable, Serializable
{
    public static final long serialVersionUID = 13303790L;

    protected Type system_Collections_Generic_Dictionary_2$geninst$0;

    private java.util.LinkedHashMap _map;

    public Dictionary_2(Type instantiation)
    {
        super();
        system_Collections_Generic_Dictionary_2$geninst$0 = instantiation;
        _map = new java.util.LinkedHashMap();
    }

    public Dictionary_2(ITypeable typeable, Type instantiation)
    {
        super(typeable);
        system_Collections_Generic_Dictionary_2$geninst$0 = instantiation;
    }

    public Type _GetType() throws ClassNotFoundException
    {
        return system_Collections_Generic_Dictionary_2$geninst$0;
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key, Object value)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        if (_map.containsKey(key))
            throw new ArgumentException("An item with the same key has already been added.");
        _map.put(key, value);
    }

    public Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Object key)
    {
        if (key == null)
            throw new ArgumentNullException("key");
        if (!_map.containsKey(key))
            throw new KeyNotFoundException();
        return _map.get(key);
    }

    public static class __Attrib extends GenericTypeDefinition implements Cloneable
    {
        public static final Dictionary_2.__Attrib _INSTANCE = new Dictionary_2.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("System.Collections.Generic.Dictionary`2", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.Object");
        }

        public void createGenericParamsData()
        {
            addGenericParamData("TKey", 0, null, null);
            addGenericParamData("TValue", 1, null, null);
        }

        public GenericInstanceType GenerateNewInstanceType()
        {
            return new Dictionary_2$GenericInstanceType();
        }
    }
}
