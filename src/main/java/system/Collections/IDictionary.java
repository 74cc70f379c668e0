/*
 * Declares the dictionary contract as Java methods named after .NET accessors and members, and
 * nests a TypeInfo subclass that describes the same contract as reflection metadata. The nested
 * class registers each method's parameter descriptors, the five properties that tie names to their
 * getter and setter methods, and the type's own name and assembly. It answers attribute queries
 * with a DefaultMemberAttribute naming "Item". A single shared instance is built when the nested
 * class is initialized.
 */
package system.Collections;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;
import clr.runtime.TypeUtils;

import system.Reflection.DefaultMemberAttribute;
import system.Reflection.ParameterInfo;
import system.Type;

public interface IDictionary extends ICollection, IEnumerable, ITypeable {
	long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497L;
    public boolean get_IsFixedSize();
    public boolean get_IsReadOnly();
    /**
     * Together with set_Item this backs the indexed Item property registered in
     * createPropertyData, keyed by an arbitrary Object.
     */
    public Object get_Item(Object key);
    public void set_Item(Object key, Object value);
    public Object get_Keys();
    public Object get_Values();
    public void Add(Object key, Object value);
    public void Clear();
    public boolean Contains(Object key);
    /**
     * Java name of the GetEnumerator member; createMethodData maps the plain reflected name onto
     * this method.
     */
    public IDictionaryEnumerator GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$();
    public void Remove(Object key);
    public static class IDictionaryAttrib extends TypeInfo implements java.lang.Cloneable {
    	public static final long serialVersionUID = 13303790;
        public static final long versionSignature = 1355918497L;
        /**
         * Created once when the class is initialized, through the no-argument constructor below.
         */
        public static final IDictionaryAttrib _INSTANCE = createInstance();
        /**
         * Type of DefaultMemberAttribute, resolved on the first attribute query and reused by
         * later calls.
         */
        private static Type defaultMemberAttributeType;
        /**
         * Each descriptor array keeps the return descriptor in slot 0 and parameters in the slot
         * given by createParameterInfo's third argument. For methods without a result slot 0 stays
         * null, so set_Item uses a length-3 array with only slots 1 and 2 filled.
         */
        public void createMethodData() {
            ParameterInfo[] params = null;
            ParameterInfo isFixedSizeReturn = null;
            ParameterInfo booleanReturn = null;
            ParameterInfo itemReturn = null;
            ParameterInfo itemKey = null;
            ParameterInfo keyParam = null;
            ParameterInfo valueParam = null;
            ParameterInfo keysReturn = null;
            ParameterInfo valuesReturn = null;
            ParameterInfo enumeratorReturn = null;
            params = new ParameterInfo[1];
            isFixedSizeReturn = TypeInfo.createParameterInfo(null,"System.Boolean",0,0);
            params[0] = isFixedSizeReturn;
            addMethodData("get_IsFixedSize",null,3526,0,null,null,params);
            // params is replaced with a fresh array before each registration, so no two methods
            // share an array.
            params = new ParameterInfo[1];
            booleanReturn = TypeInfo.createParameterInfo(null,"System.Boolean",0,0);
            params[0] = booleanReturn;
            addMethodData("get_IsReadOnly",null,3526,0,null,null,params);
            params = new ParameterInfo[2];
            itemReturn = TypeInfo.createParameterInfo(null,"System.Object",0,0);
            params[0] = itemReturn;
            itemKey = TypeInfo.createParameterInfo("key","System.Object",1,0);
            params[1] = itemKey;
            addMethodData("get_Item",null,3526,0,null,null,params);
            params = new ParameterInfo[3];
            keyParam = TypeInfo.createParameterInfo("key","System.Object",1,0);
            params[1] = keyParam;
            valueParam = TypeInfo.createParameterInfo("value","System.Object",2,0);
            params[2] = valueParam;
            addMethodData("set_Item",null,3526,0,null,null,params);
            params = new ParameterInfo[1];
            keysReturn = TypeInfo.createParameterInfo(null,"System.Collections.ICollection",0,0);
            params[0] = keysReturn;
            addMethodData("get_Keys",null,3526,0,null,null,params);
            params = new ParameterInfo[1];
            valuesReturn = TypeInfo.createParameterInfo(null,"System.Collections.ICollection",0,0);
            params[0] = valuesReturn;
            addMethodData("get_Values",null,3526,0,null,null,params);
            params = new ParameterInfo[3];
            keyParam = TypeInfo.createParameterInfo("key","System.Object",1,0);
            params[1] = keyParam;
            valueParam = TypeInfo.createParameterInfo("value","System.Object",2,0);
            params[2] = valueParam;
            addMethodData("Add",null,1478,0,null,null,params);
            params = new ParameterInfo[1];
            // Clear takes no arguments and returns nothing, so its single slot stays null.
            addMethodData("Clear",null,1478,0,null,null,params);
            params = new ParameterInfo[2];
            booleanReturn = TypeInfo.createParameterInfo(null,"System.Boolean",0,0);
            params[0] = booleanReturn;
            keyParam = TypeInfo.createParameterInfo("key","System.Object",1,0);
            params[1] = keyParam;
            addMethodData("Contains",null,1478,0,null,null,params);
            params = new ParameterInfo[1];
            enumeratorReturn = TypeInfo.createParameterInfo(null,"System.Collections.IDictionaryEnumerator",0,0);
            params[0] = enumeratorReturn;
            // The second argument links the reflected name GetEnumerator to the mangled Java
            // method the interface declares.
            addMethodData("GetEnumerator","GetEnumerator$LSystem_Collections_IDictionaryEnumerator$$$IDictionary$$",1478,0,null,null,params);
            params = new ParameterInfo[2];
            keyParam = TypeInfo.createParameterInfo("key","System.Object",1,0);
            params[1] = keyParam;
            addMethodData("Remove",null,1478,0,null,null,params);
        }
        public void createPropertyData() {
            addPropertyData("IsFixedSize","System.Boolean",0,"get_IsFixedSize",null,null,null);
            addPropertyData("IsReadOnly","System.Boolean",0,"get_IsReadOnly",null,null,null);
            // Only Item has both a setter and an index parameter list, here one System.Object key,
            // matching get_Item(key) and set_Item(key, value).
            addPropertyData("Item","System.Object",0,"get_Item","set_Item","System.Object;",null);
            addPropertyData("Keys","System.Collections.ICollection",0,"get_Keys",null,null,null);
            addPropertyData("Values","System.Collections.ICollection",0,"get_Values",null,null,null);
        }
        public void createTypeData() {
            // Registers the full .NET name, the corlib assembly and the short name.
            addTypeData("System.Collections.IDictionary","corlib",161,"IDictionary");
            return;
        }
        /**
         * The dictionary contract has no events, fields or constructors, so these hooks register
         * nothing.
         */
        public void createEventData() {
            return;
        }
        public void createFieldData() {
            return;
        }
        public void createConstructorData() {
            return;
        }
        public IDictionaryAttrib(ITypeable typeable) {
            super(typeable);
            return;
        }
        // Attribute data of the type: a DefaultMemberAttribute naming "Item" when the requested type matches
        public java.lang.Object[] IDictionary(Type type, boolean flag) throws ClassNotFoundException {
            // The lookup goes through TypeUtils' class name mapping and Class.forName, so a class
            // that cannot be loaded raises ClassNotFoundException to the caller.
            if(defaultMemberAttributeType == null)
                defaultMemberAttributeType = Type.GetTypeFromHandle(java.lang.Class.forName(TypeUtils.getJavaClassName("System.Reflection.DefaultMemberAttribute")));
            java.lang.Object[] attributes = new java.lang.Object[1];
            // When type cannot accept a DefaultMemberAttribute, the result is a one-element array
            // holding null.
            if(!type.IsAssignableFrom(defaultMemberAttributeType))
                ;
            else 
            if(!flag)
            {
                // With flag false the caller gets the attribute object itself, naming Item as the
                // default member.
                attributes[0] = createDefaultMemberAttribute("Item");
            } else
            if(type != null)
            {
                // With flag true the single slot holds a boxed true instead of the attribute.
                attributes[0] = Boxer.Box(true);
            }
            return attributes;
        }
        public static IDictionaryAttrib createInstance() {
            return new IDictionaryAttrib();
        }
        /**
         * Leaves TypeInfo to its own no-argument constructor, unlike the ITypeable overload, which
         * passes the typeable to super.
         */
        public IDictionaryAttrib() {
            return;
        }
        public static DefaultMemberAttribute createDefaultMemberAttribute(java.lang.String memberName) {
            return new DefaultMemberAttribute(memberName);
        }
    }
}
