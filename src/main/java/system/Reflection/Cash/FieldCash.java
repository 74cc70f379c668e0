/*
 * Caches a type's field metadata in lookup maps so that field queries by name do not repeat
 * reflection. A constructor fills the declared-field map from either the Java class's declared
 * fields or a supplied FieldInfo array. It then walks the base-type chain to collect inherited
 * fields rebound to this type, and last derives lower-cased views of both maps for
 * case-insensitive lookups. The query methods only read these maps, flattening single values and
 * lists into FieldInfo arrays. The nested __Attrib class publishes descriptive metadata about the
 * class's constructors, property, fields and methods.
 */
package system.Reflection.Cash;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import system.GenericParameterType;
import system.Reflection.FieldInfo;
import system.Reflection.MonoField;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class FieldCash extends MemberCash
        implements IFieldCash, Cloneable, ITypeableImplementable {

    /**
     * Lazily loaded Class object for FieldCash, shared by _GetType and writeObject; it is loaded
     * by name through Class.forName, which is why both paths can raise ClassNotFoundException.
     */
    private static Class fieldCashClass;

    /** Fields declared by this type, keyed by name. */
    private Map _declaredFields = null;

    /** Fields inherited from base types, keyed by name; each value is a list. */
    protected Map _inheritedFields = null;

    /** Lower-cased view of {@link #_declaredFields}. */
    protected Map _declaredFieldsIgnoreCase = null;

    /** Lower-cased view of {@link #_inheritedFields}. */
    protected Map _inheritedFieldsIgnoreCase = null;

    /**
     * Type whose fields are cached; initInheritedFields reads it to find the base chain, so it
     * must be set before that method runs.
     */
    private Type m_declaringType = null;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException {
       // Only an object whose runtime class is exactly FieldCash gets the FieldCash descriptor; an
       // instance of a subclass gets null here.
       if((fieldCashClass == null ? (fieldCashClass = Class.forName("system.Reflection.Cash.FieldCash")) : fieldCashClass) != this.getClass())
       {

           return null;
       }

       return  FieldCash.__Attrib._INSTANCE;
    }

    private FieldCash(){

        // Passes a null class, so no reflection data is read; the maps start empty and
        // m_declaringType stays null.
        super((Class) null);

        _declaredFields = new HashMap();
        _inheritedFields = new HashMap();
        _declaredFieldsIgnoreCase = new HashMap();
        _inheritedFieldsIgnoreCase = new HashMap();

    }

    public FieldCash (Class clazz) {
        super(clazz);

        // Order matters: m_declaringType is set before initInheritedFields reads it, and both maps
        // exist before initIgnoreCase copies them.
        m_declaringType = Type.GetTypeFromHandle(clazz);
        _declaredFields = initDeclaredFields();
        _inheritedFields = initInheritedFields();
        initIgnoreCase();
    }

    public FieldCash(Type declaring, FieldInfo[] fis) {
        super(declaring.getWrappedClass());

        m_declaringType = declaring;
        // Declared fields come from the supplied array instead of reflection, but inherited fields
        // are still gathered from the base chain.
        _declaredFields = initDeclaredFields(fis);
        _inheritedFields = initInheritedFields();
        initIgnoreCase();
    }

    public Map get_DeclaredFields() {
        return _declaredFields;
    }

    /**
     * Must run after both maps are built, since it derives the case-insensitive views from their
     * current contents through the inherited ConvertToIgnoreCase.
     */
    private final void initIgnoreCase(){

        _declaredFieldsIgnoreCase = ConvertToIgnoreCase(_declaredFields);
        _inheritedFieldsIgnoreCase = ConvertToIgnoreCase(_inheritedFields);

    }

    /**
     * Init Inherited Field MAP.
     * @return Map of fields.
     */
    private final Map initInheritedFields(){

        Type superclass = null;

        Map parentFields = null;
        String fieldName = null;
        ArrayList fields = null;
        Iterator iter = null;
        Map inheritedFields = new HashMap(20);

        Type reflectedType = m_declaringType;
        superclass = reflectedType.get_BaseType();
        // Walks from the direct base upward until get_BaseType returns null, so every ancestor is
        // visited, nearer bases first.
        while(superclass != null){
            // Reuses each base type's own field cache and reads only the fields that base declares
            // itself, not what it inherits.
            parentFields = superclass.getFieldCash().get_DeclaredFields();
            iter = parentFields.keySet().iterator();
            while(iter.hasNext()){
                fieldName = StringStaticWrapper.StringCastClass(iter.next());
                // A name already seen in a nearer base already has a list, and appending keeps one
                // entry per declaring base. For example, with C deriving from B and B from A,
                // where A and B both declare x, C's list for x holds B.x then A.x, both rebound to
                // C.
                fields = (ArrayList)inheritedFields.get(fieldName);
                if(fields == null){
                    fields = new ArrayList(3);
                }
                // Rebind the parent's field to the reflected type
                fields.add(new MonoField((MonoField) parentFields.get(fieldName), reflectedType));
                inheritedFields.put(fieldName, fields);
            }

            superclass = superclass.get_BaseType();
        }
        // The read-only wrapper stops callers from adding or removing names.
        return Collections.unmodifiableMap(inheritedFields);
    }

    /**
     * These static helpers each construct and return a new object from their arguments, matching
     * the allocations made in initInheritedFields and initDeclaredFields.
     */
    public static HashMap _access$000(int i) {
        return new HashMap(i);
    }

    public static ArrayList _access$100(int i) {
        return new ArrayList(i);
    }

    public static MonoField _access$200(MonoField field, Type type) {
        return new MonoField(field, type);
    }

    /**
     * Map of declared fields.
     * @return Map - Map of declared fields.
     */
    private final Map initDeclaredFields(FieldInfo[] fis) {


        Map declaredFields = null;
        int i = 0;
        // A null or empty array yields an empty read-only map rather than null, so later lookups
        // never see a null map.
        if(fis == null || fis.length == 0)
        {
           return Collections.unmodifiableMap(new HashMap(0));
        }
        else
        {
           declaredFields = new HashMap(fis.length);
           // The map is filled from the end, so when two entries share a name the earlier array
           // element overwrites the later one and wins. For example, with fis = [a1, a2] both
           // named a, i=1 stores a2 and then i=0 replaces it with a1.
           for( i = fis.length -1; i >= 0;i--)
           {
              declaredFields.put(fis[i].get_Name(), fis[i]);
           }
           return Collections.unmodifiableMap(declaredFields);

        }
    }

    private final Map initDeclaredFields() {

        Map declaredFields = null;

        java.lang.reflect.Field field = null;
        int i = 0;
        // Reads the declared fields of _class, which is set through the base constructor, and
        // wraps each one in a MonoField tied to that class.
        java.lang.reflect.Field[] dFields = _class.getDeclaredFields();
        declaredFields = new HashMap(dFields.length);
        for(i = dFields.length -1;i >=0;i--){
            field = dFields[i];
            declaredFields.put(field.getName(), new MonoField(field, _class));
        }

        return Collections.unmodifiableMap(declaredFields);
    }

    public static MonoField _access$300(Member member, Class c) {
        return new MonoField(member, c);
    }

  /**
     * Retrieves all declared fields. Returned fields <b>do not</b> include fields that are public/protected
     * inherited from superclasses.
     *
     * @return all declared fields
     */
    public FieldInfo[] GetAllDeclaredFields() {

       // Each declared name maps to one FieldInfo, so the result has one entry per name, in
       // HashMap iteration order, which is not fixed.
       return (FieldInfo[])ExtractMembersFromMap(_declaredFields).toArray(new FieldInfo[0]);
        
    }

  /**
     * Retrieves all fields inherited from superclasses.
     *
     * @return all inherited fields
     */
    public FieldInfo[] GetAllInheritedFields() {

       // Flattens the per-name lists, so a name declared in several bases contributes one entry
       // for each of those bases.
       return (FieldInfo[])ExtractMembersFromMap(_inheritedFields).toArray(new FieldInfo[0]);

    }

  /**
     * Retrieves fields that are declared in current class.
     *
     * @param name field name
     * @param ignoreCase shows whether to search <code>name</code> in case-sensetive mode or not.
     * @return array of field info.
     */
    public FieldInfo[] GetDelcaredFields(String name, boolean ignoreCase){

       ArrayList fields = null;
       String name1 = null;
       FieldInfo[] result = null;

       // The case-insensitive path lowers the name with the invariant culture and reads the
       // lower-cased view, whose values are read as lists, so several fields whose names differ
       // only in case can all match.
       if(ignoreCase)
       {
         name1 = StringStaticWrapper.ToLowerInvariant(name);
         if((fields = (ArrayList)_declaredFieldsIgnoreCase.get(name1)) == null || fields.size() == 0)
         {
            return       new FieldInfo[0];
         }

          else
         {
            return (FieldInfo[]) fields.toArray(new FieldInfo[fields.size()]);
         }
       }

        // A case-sensitive lookup returns at most one field, and a miss yields an empty array,
        // never null.
        FieldInfo f =  (FieldInfo)_declaredFields.get(name);
        if(f == null)
        {

          return new FieldInfo[0];
        }
        else
        {
          result = new FieldInfo[1];
          result[0] = f;
          return result;

        }
    }

  /**
     * Retrieves fields that are inherited by current class.
     *
     * @param name field name
     * @param ignoreCase shows whether to search <code>name</code> in case-sensetive mode or not.
     * @return array of field info.
     */
    public FieldInfo[] GetInheritedFields(String name, boolean ignoreCase){

       Map usedMap = null;
       ArrayList fields = null;

       // Both inherited maps hold lists, so one cast serves either mode; the name is lowered only
       // when the lower-cased map is chosen.
       usedMap = (!ignoreCase) ? _inheritedFields : _inheritedFieldsIgnoreCase;
       if(ignoreCase){
        name = StringStaticWrapper.ToLowerInvariant(name);

       }
       if((fields = (ArrayList)usedMap.get(name)) == null){
          return new FieldInfo[0];
       }

       // Copies the list into a new array, so callers cannot change the cached list through the
       // result.
       return (FieldInfo[]) fields.toArray(new FieldInfo[0]);
        
    }

    private final ArrayList ExtractMembersFromMap(Map membersMap) {

        Object currentMember = null;

        ArrayList        members = new ArrayList();
       // A null map yields an empty list.
       if (membersMap != null) {

            Iterator iter = membersMap.values().iterator();
            while(iter.hasNext()){
                currentMember = iter.next();
                // Values are either a single member or a list of members
                if(currentMember instanceof ArrayList){
                    members.addAll((ArrayList)currentMember);
                }
                else{
                    members.add(currentMember);
                }
            }

        }

        return members;

    }

    private void writeObject(ObjectOutputStream stream)
            {

        try {

            // Writes the non-transient fields first, then signals the end of serialization for
            // this class.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (fieldCashClass == null ? (fieldCashClass = Class.forName("system.Reflection.Cash.FieldCash")) : fieldCashClass));
        }
        catch(java.lang.Throwable $e){
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping, so
            // writeObject needs no throws clause.
            throw sneakyThrow($e);
        }
    }

    public FieldCash(ITypeable typeable) {
        // Only the base class receives the typeable; the maps and m_declaringType keep their null
        // initial values.
        super(typeable);
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to the type parameter T is unchecked and erased, so the original exception is
        // thrown as is; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T)t;
    }
    /**
     * Metadata descriptor for FieldCash; one shared instance is created in the static block and
     * returned by _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable{
        public static final FieldCash.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;

        static {

            _INSTANCE = new FieldCash.__Attrib();
        }

        public __Attrib() {
        }

        public void createTypeData() {


            addTypeData("System.Reflection.Cash.FieldCash", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Reflection.Cash.MemberCash");
            addInterfaces(new String[]{"System.Reflection.Cash.IFieldCash"});
        }

        public void createConstructorData() {
            // Describes, in order, the no-argument, Class and Type-plus-FieldInfo[] constructors;
            // each ParameterInfo array starts with a null slot, and parameters follow at positions
            // 1 and up.
            addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[]{null}, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("clazz", "java.lang.Class", 1, 0, null)}, null);
            GenericParameterType[] underlyingType = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("declaring", "System.Type", 1, 0, underlyingType), createParameterInfo("fis", "System.Reflection.FieldInfo[]", 2, 0, underlyingType)}, null);

        }

        public void createPropertyData() {
            addPropertyData("DeclaredFields", "java.util.Map", 0, "get_DeclaredFields", null, null, null);
        }

        public void createFieldData() {
            addFieldData("_declaredFields", "_declaredFields", "java.util.Map", 1, null);
            addFieldData("_inheritedFields", "_inheritedFields", "java.util.Map", 4, null);
            addFieldData("_declaredFieldsIgnoreCase", "_declaredFieldsIgnoreCase", "java.util.Map", 4, null);
            addFieldData("_inheritedFieldsIgnoreCase", "_inheritedFieldsIgnoreCase", "java.util.Map", 4, null);
            addFieldData("m_declaringType", "m_declaringType", "System.Type", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{"initIgnoreCase", "initInheritedFields", "initDeclaredFields", "ExtractMembersFromMap"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_DeclaredFields", "GetAllDeclaredFields", "GetAllInheritedFields", "GetDelcaredFields", "GetInheritedFields"};
        }

        /**
         * Looked up by lower-cased method name, and an unknown key returns null. In each
         * ParameterInfo array the unnamed first entry at position 0 gives the return type, and
         * named parameters follow it.
         */
        protected MethodData[] createMethodData(String key) {
            MethodData[] datas;
            if(key.equals("extractmembersfrommap")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("ExtractMembersFromMap", "ExtractMembersFromMap", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.util.ArrayList", 0, 0, types), createParameterInfo("membersMap", "java.util.Map", 1, 0, types)}, types, 0, 0, 9);
                return datas;
            } else if(key.equals("get_declaredfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("get_DeclaredFields", "get_DeclaredFields", 2534, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.util.Map", 0, 0, types)}, types, 0, 0, 0);
                return datas;
            } else if(key.equals("getalldeclaredfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetAllDeclaredFields", "GetAllDeclaredFields", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types)}, types, 0, 0, 5);
                return datas;
            } else if(key.equals("getallinheritedfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetAllInheritedFields", "GetAllInheritedFields", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types)}, types, 0, 0, 6);
                return datas;
            } else if(key.equals("getdelcaredfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetDelcaredFields", "GetDelcaredFields", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types), createParameterInfo("name", "System.String", 1, 0, types), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types)}, types, 0, 0, 7);
                return datas;
            } else if(key.equals("getinheritedfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("GetInheritedFields", "GetInheritedFields", 486, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types), createParameterInfo("name", "System.String", 1, 0, types), createParameterInfo("ignoreCase", "System.Boolean", 2, 0, types)}, types, 0, 0, 8);
                return datas;
            } else if(key.equals("initdeclaredfields")) {
                // Two entries because initDeclaredFields is overloaded, once taking a FieldInfo
                // array and once reading fields by reflection.
                datas = new MethodData[2];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("initDeclaredFields", "initDeclaredFields", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.util.Map", 0, 0, types), createParameterInfo("fis", "System.Reflection.FieldInfo[]", 1, 0, types)}, types, 0, 0, 3);
                GenericParameterType[] types1 = null;
                datas[1] = TypeInfo.CreateMethodData("initDeclaredFields", "initDeclaredFields", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.util.Map", 0, 0, types1)}, types1, 0, 0, 4);
                return datas;
            } else if(key.equals("initignorecase")) {
                // A void method with no parameters, so the array holds only a null slot.
                datas = new MethodData[]{TypeInfo.CreateMethodData("initIgnoreCase", "initIgnoreCase", 129, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 1)};
                return datas;
            } else if(key.equals("initinheritedfields")) {
                datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] = TypeInfo.CreateMethodData("initInheritedFields", "initInheritedFields", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "java.util.Map", 0, 0, types)}, types, 0, 0, 2);
                return datas;
            } else {
                return null;
            }
        }
    }
}
