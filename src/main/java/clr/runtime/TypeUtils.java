package clr.runtime;

import clr.compiler.ITypeable;
import clr.runtime.javautils.JavaObjectWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import system.ArgumentException;
import system.ClrArray;
import system.Type;

/**
 * Utility functions related to compiler, refelction etc...
 */
public class TypeUtils {
    /**
     * Dot net to java mapping of object names
     */
    public static final Map DOT_NET_2_JAVA_NAMES;
    /**
     * Java name to dotnet name mapping. The map above is created from this
     * one.
     */
    public static final Map JAVA_2_DOT_NET_NAMES =
            Collections.unmodifiableMap(initJava2DotNetNames());

    private static final String DOT_NET_ARRAY_SIGN = "[]";
    private static final char DOT_NET_OPEN_ARRAY_SIGN = '[';
    private static final char DOT_NET_CLOSE_ARRAY_SIGN = ']';
    private static final char DOT_NET_SEP_ARRAY_SIGN = ',';
    private static final String JAVA_ARRAY_SIGN = "[";

    /**
     * Tests if specified type name is represents one of the primitive types.
     */
    private static boolean isPrimitiveType(String typeName) {
        if (typeName.length() > 1) {
            return false;
        }
        switch (typeName.charAt(0)) {
            case 'B': //byte
            case 'C': //char
            case 'D': //double
            case 'F': //float
            case 'I': //int
            case 'J': //long
            case 'S': //short
            case 'Z': //boolean
            {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    static {
        DOT_NET_2_JAVA_NAMES = Collections
                .unmodifiableMap(initDotNet2JavaNamesForReference());
    }

    private static Map initDotNet2JavaNamesForReference() {
        Map dotNet2JavaNames = new HashMap();

        for (Iterator it = JAVA_2_DOT_NET_NAMES.keySet().iterator();
                it.hasNext();) {
            String javaName = (String) it.next();
            if (!isPrimitiveType(javaName)) {
                dotNet2JavaNames.put(JAVA_2_DOT_NET_NAMES.get(javaName),
                        javaName);
            }
        }
        return dotNet2JavaNames;
    }

    private static Map initJava2DotNetNames() {
        Map java2dotNetNames = new HashMap();
        java2dotNetNames.put("java.lang.Throwable", "System.Exception");
        java2dotNetNames.put("system.ClrByte", "System.Byte");
        java2dotNetNames.put("system.ClrBoolean", "System.Boolean");
        java2dotNetNames.put("system.ClrChar", "System.Char");
        java2dotNetNames.put("system.ClrDouble", "System.Double");
        java2dotNetNames.put("system.ClrInt16", "System.Int16");
        java2dotNetNames.put("system.ClrInt32", "System.Int32");
        java2dotNetNames.put("system.ClrInt64", "System.Int64");

        java2dotNetNames.put("system.ClrUInt16", "System.UInt16");
        java2dotNetNames.put("system.ClrUInt32", "System.UInt32");
        java2dotNetNames.put("system.ClrUInt64", "System.UInt64");
        java2dotNetNames.put("system.ClrSByte", "System.SByte");
        java2dotNetNames.put("system.ClrSingle", "System.Single");
        java2dotNetNames.put("java.lang.String", "System.String");
        java2dotNetNames.put("java.lang.Object", "System.Object");
        java2dotNetNames.put("system.ClrVoid", "System.Void");
        java2dotNetNames.put("clr.System.ArrayStaticWrapper", "System.Array");

        java2dotNetNames.put("Z", "System.Boolean");
        java2dotNetNames.put("B", "System.SByte");
        java2dotNetNames.put("C", "System.Char");
        java2dotNetNames.put("S", "System.Int16");
        java2dotNetNames.put("I", "System.Int32");
        java2dotNetNames.put("D", "System.Double");
        java2dotNetNames.put("F", "System.Single");
        java2dotNetNames.put("J", "System.Int64");
        java2dotNetNames.put("system.ClrUInt8Array", "System.Byte[]");
        java2dotNetNames.put("system.ClrUInt16Array", "System.UInt16[]");
        java2dotNetNames.put("system.ClrUInt32Array", "System.UInt32[]");
        java2dotNetNames.put("system.ClrUInt64Array", "System.UInt64[]");

        return java2dotNetNames;
    }

    public TypeUtils(ITypeable compiler) {
        super();
    }

    public TypeUtils() {
        super();
    }

    /**
     * Returns the java class name for the specified assembly qualified name.
     * 
     * @param assemlbeyQualifiedName -
     *                the assembly qualified name of the type
     * @return the corresponding java name.
     */
    public static String getJavaClassName(String assemlbeyQualifiedName) {
        String assemblyQualifiedName = assemlbeyQualifiedName;
        int byRefObjectIndex = isByRefObject(assemblyQualifiedName);
        if (byRefObjectIndex > 0) {
            // the byRef character is ignored
            assemblyQualifiedName = assemblyQualifiedName
                    .substring(0, byRefObjectIndex)
                    + assemblyQualifiedName
                            .substring(byRefObjectIndex + 1);
        }
        String javaTypeName;
        if (assemblyQualifiedName.indexOf('+') > 0) {
            assemblyQualifiedName = assemblyQualifiedName.replace('+', '$');
        }
        if (isKindOfMultiDimArray(assemblyQualifiedName)) {
            assemblyQualifiedName = assemblyQualifiedName
                    .substring(0, assemblyQualifiedName.indexOf("[,"));
        } else if (isKindOfArray(assemblyQualifiedName)) {
            return getArrayType2JavaArrayTypeName(assemblyQualifiedName);
        }
        if (assemblyQualifiedName.indexOf(',') > 0) {
            assemblyQualifiedName = getTypeNameFromAssemblyQualifiedName(assemblyQualifiedName);
        }
        javaTypeName = (String) DOT_NET_2_JAVA_NAMES.get(assemblyQualifiedName);
        if (javaTypeName != null) {
            return javaTypeName;
        }

        if (assemblyQualifiedName.startsWith("System.")) {
            assemblyQualifiedName = new StringBuffer().append("s").append(
                    assemblyQualifiedName.substring(1)).toString();
        }
        javaTypeName = assemblyQualifiedName.replace('+', '$');
        return javaTypeName;
    }

    /**
     * Returns if the param contains any type of array
     */
    public static boolean isKindOfArray(String assemblyQualifiedName) {

        return assemblyQualifiedName.indexOf('[') > 0;
    }

    /**
     * Returns if the param contains multidimensional array.
     */
    public static boolean isKindOfMultiDimArray(String assemblyQualifiedName) {

        return assemblyQualifiedName.indexOf("[,") > 0;
    }

    /**
     * Returns the index of the byref character, or -1 if there is none.
     */
    public static int isByRefObject(String assemblyQualifiedName) {

        return assemblyQualifiedName.indexOf('&');
    }

    /**
     * Returns the dot net type name without the assembly qualified namespace.
     */
    public static String getTypeNameFromAssemblyQualifiedName(
            String assemblyQualifiedName) {
        // find first "," charcater which is not in array type definition
        // (where should be multiple times)
        //
        int index = -1; // begin with -1 char
        { // check from last array definition if any
            // if there is any last array definition, search first "," caracter
            // after this
            int startOfArrayDef = assemblyQualifiedName.lastIndexOf(']');
            if (startOfArrayDef > 0) {
                int commaIndex = assemblyQualifiedName.substring(startOfArrayDef)
                        .indexOf(',');
                index = commaIndex == -1 ? -1 : commaIndex + startOfArrayDef;
            } else {
                index = assemblyQualifiedName.indexOf(',');
            }
        }

        if (index == -1) { // no assembly qualified name
            return assemblyQualifiedName;
        }

        index = findAssemblyNameSepCharIndex(assemblyQualifiedName, index);

        if (index == -1) {
            return assemblyQualifiedName;
        }

        return assemblyQualifiedName
                .substring(0, index).trim();
    }

    private static int findAssemblyNameSepCharIndex(String assemblyQualifiedName, int firstIndex) {
        int index = firstIndex;
        int startOfArrayDef = assemblyQualifiedName.indexOf('[');
        int endOfArrayDet = assemblyQualifiedName.indexOf(']',
                startOfArrayDef + 1);
        
        // skip the commas which lie inside an array definition
        while(startOfArrayDef != -1 && index != -1) {
        	while(index < endOfArrayDet && index > startOfArrayDef) {
        		index = assemblyQualifiedName.indexOf(',', index + 1);
        	}
        	startOfArrayDef = assemblyQualifiedName.indexOf('[', endOfArrayDet + 1);
        	endOfArrayDet = assemblyQualifiedName.indexOf(']', startOfArrayDef + 1);
        }
        
        return index;
    }

    /**
     * Returns the dot net assembly name without the dot net type name namespace.
     * The assembly name is short and simple.
     */
    public static String getAssemblyNameFromAssemblyQualifiedName(
            String assemblyQualifiedName) {
        String fullAssemblyName = getFullAssemblyNameFromAssemblyQualifiedName(
                assemblyQualifiedName);
        if (fullAssemblyName == null) {
            return null;
        }
        int firstCommaIndex = fullAssemblyName.indexOf(',');
        if (firstCommaIndex == -1) {
            return fullAssemblyName;
        }
        return fullAssemblyName.substring(0, firstCommaIndex);
    }

    /**
     * Returns the dot net assembly name without the dot net type name namespace.
     * The assembly name is written with the versions details and token.
     */
    public static String getFullAssemblyNameFromAssemblyQualifiedName(
            String assemblyQualifiedName) {
        // find first "," charcater which is not in array type definition
        // (where should be multiple times)
        //
        int index = -1;
        index = assemblyQualifiedName.indexOf(',');
        if (index == -1) {
            return null;
        }
        index = findAssemblyNameSepCharIndex(assemblyQualifiedName, index);

        if (index == -1) {
            return null;
        }

        return assemblyQualifiedName
                .substring(index +1).trim();
    }

    /**
     * Creates the simple name of the array type of the specified assembly
     * qualified name which is used to obtain the java representation of it.
     * 
     * @param assemblyQualifiedName -
     *                the name of the array type, in native to the
     *                reflection.Type class, format
     * @return -
     *         the java array type descriptor
     */
    public static String getArrayType2JavaArrayTypeName(
            String assemblyQualifiedName) {
        String dotNetArrayChain = assemblyQualifiedName;
        String dotNetArrayType = dotNetArrayChain;

        int index = dotNetArrayChain.indexOf(DOT_NET_SEP_ARRAY_SIGN);
        if (index > 0) {
            dotNetArrayType = dotNetArrayChain.substring(0, index);
        }

        while (dotNetArrayType.endsWith(" ")) {
            dotNetArrayType = dotNetArrayType.substring(0,
                    dotNetArrayType.length() - 1);
        }

        String mappedDotNetType =
                (String) DOT_NET_2_JAVA_NAMES
                        .get(dotNetArrayType);
        if (null != mappedDotNetType) {
            dotNetArrayChain = mappedDotNetType;
        }

        int indexOfDotNetArray = dotNetArrayChain
                .lastIndexOf(DOT_NET_ARRAY_SIGN);

        if (indexOfDotNetArray > 0) {
            dotNetArrayChain = ConvertArrayType(indexOfDotNetArray,
                    dotNetArrayChain);
        } else if (dotNetArrayChain.indexOf('[') > 0) {
            indexOfDotNetArray = dotNetArrayChain.indexOf('[');
            dotNetArrayChain = ConvertArrayType(indexOfDotNetArray + 1,
                    dotNetArrayChain);
        }
        dotNetArrayType = dotNetArrayChain;
        return dotNetArrayType;
    }

    private static String ConvertArrayType(int indexOfDotNetArray,
            String assemblyTypeName) {
        int dimension = 0;
        int index = indexOfDotNetArray;
        String elementType = assemblyTypeName;
        while (index != -1) {
            elementType = elementType.substring(0, index);
            dimension++;
            index = elementType.lastIndexOf(DOT_NET_ARRAY_SIGN);
        }

        {
            String objName = elementType;
            objName = getPrimitiveClassNameForArray(objName);
            String javaName = (String) DOT_NET_2_JAVA_NAMES.get(objName);
            if (javaName != null) {
                objName = javaName;
            }
            objName = ReplaceSystemNS(objName);
            StringBuffer arrayType = new StringBuffer(dimension);
            arrayType.append(GetArrayDescription(dimension));
            arrayType.append(GetObjectDescription(objName));
            elementType = arrayType.toString();
        }
        return elementType;
    }

    private static String ReplaceSystemNS(String objName) {
        String retTypeName = objName;
        if (objName.startsWith("System.")) {
            retTypeName = new StringBuffer().append("s")
                    .append(objName.substring(1)).toString();
        }
        return retTypeName;
    }

    /**
     * Creates a proper array description, which is needed to obtain the java
     * representation of it.
     */
    public static String GetArrayDescription(int dimension) {
        String arrayDescription;
        if (dimension <= 0) {
            return "";
        }
        StringBuffer arrayBuffer = new StringBuffer(dimension);
        for (int i = dimension - 1; i >= 0; i--) {
            arrayBuffer.append(JAVA_ARRAY_SIGN);
        }
        arrayDescription = arrayBuffer.toString();
        return arrayDescription;
    }

    /**
     * Creates a proper object description, which is needed to the java
     * resresentation of the objecType.
     * 
     * @param objectType
     *            The objectType which is necessary to the java representation.
     */
    public static String GetObjectDescription(String objectType) {
        String typeType;
        StringBuffer typeTypeBuffer = new StringBuffer(objectType.length());
        if (!isPrimitiveType(objectType)) {
            typeTypeBuffer.append("L").append(objectType).append(";");
        } else {
            typeTypeBuffer.append(objectType);
        }
        typeType = typeTypeBuffer.toString();
        return typeType;
    }

    /**
     * Returs the corresponding Java primtive type in case of byte,int, char,
     * float etc.
     * 
     * @param dotNetType
     *            The .NET primitive type
     */
    private static String getPrimitiveClassNameForArray(String dotNetType) {
        String primitiveType = null;
        if (startsWithTypeName(dotNetType, "System.Int16")
                || startsWithTypeName(dotNetType, "System.Int32")
                || startsWithTypeName(dotNetType, "System.Int64")
                || startsWithTypeName(dotNetType, "System.SByte")
                || startsWithTypeName(dotNetType, "System.Single")
                || startsWithTypeName(dotNetType, "System.Char")
                || startsWithTypeName(dotNetType, "System.Double")
                || startsWithTypeName(dotNetType, "System.Boolean")) {

            primitiveType = getPrimitiveClassForArray(dotNetType);
        } else {
            primitiveType = dotNetType;
        }

        return primitiveType;

    }

    /**
     * Tests if the name begins with the whole specified type name.
     */
    private static boolean startsWithTypeName(String name, String typeName) {
        return name.startsWith(typeName)
                && (name.length() == typeName.length()
                || !Character.isJavaIdentifierPart(
                        name.charAt(typeName.length())));
    }

    /**
     * Maps a .NET primitive type name to the java primitive type descriptor.
     */
    private static String getPrimitiveClassForArray(String dotNetType) {
        String primitiveType = null;

        if (dotNetType.startsWith("System.SByte")) {
            primitiveType = "B";
        } else if (dotNetType.startsWith("System.Boolean")) {
            primitiveType = "Z";
        } else if (dotNetType.startsWith("System.Char")) {
            primitiveType = "C";
        } else if (dotNetType.startsWith("System.Int16")) {
            primitiveType = "S";
        } else if (dotNetType.startsWith("System.Int32")) {
            primitiveType = "I";
        } else if (dotNetType.startsWith("System.Int64")) {
            primitiveType = "J";
        } else if (dotNetType.startsWith("System.Single")) {
            primitiveType = "F";
        } else if (dotNetType.startsWith("System.Double")) {
            primitiveType = "D";
        } else {
            throw new ArgumentException("Cannot be thrown!!!");
        }

        return primitiveType;
    }

    /**
     * "[[[I -> int[][][]
     * "[B -> byte[]
     * @param name
     * @return the class of the primitive array
     */
    public static Class loadPrimitiveArray(String name) {
        if (!name.startsWith(JAVA_ARRAY_SIGN)) {
            throw new IllegalArgumentException(
                    "Expected name of array class, got: " + name);
        }
        String elementType = name;
        int rank = 0;
        int startIndex = 0;
        while (startIndex != -1) {
            rank++;
            elementType = elementType.substring(startIndex + 1);
            startIndex = elementType.indexOf(JAVA_ARRAY_SIGN);
        }
        if (elementType.startsWith("L")) {
            throw new IllegalArgumentException(
                    "Expected array of primitive type, got: " + name);
        }
        Class componentType = null;
        char ch = elementType.charAt(0);
        int[] dimensions = new int[rank];
        switch (ch) {
            case 'B': {
                componentType = Byte.TYPE;
                break;
            }
            case 'C': {
                componentType = Character.TYPE;
                break;
            }
            case 'D': {
                componentType = Double.TYPE;
                break;
            }
            case 'F': {
                componentType = Float.TYPE;
                break;
            }
            case 'I': {
                componentType = Integer.TYPE;
                break;
            }
            case 'J': {
                componentType = Long.TYPE;
                break;
            }
            case 'S': {
                componentType = Short.TYPE;
                break;
            }
            case 'Z': {
                componentType = Boolean.TYPE;
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "Unkown type of primitive class: " + elementType);
            }
        }

        try {
            Object arrayObject = Array.newInstance(componentType, dimensions);
            return arrayObject.getClass();
        } catch (RuntimeException rte) {
            throw rte;
        }
    }

    /**
     * Returns the dot net type name for the specified java class name.
     * Java array names are converted to the dot net array notation.
     * @param typeName 
     * @return the dot net type name
     */
    public static String getDotNetTypeName(String typeName) {
    	//#1 check if it is a special name of java
        String dotNetTypeName = typeName;
        String tmpName = (String) JAVA_2_DOT_NET_NAMES.get(dotNetTypeName);
        
        if (tmpName != null) {
            dotNetTypeName = tmpName;
        }

        if (dotNetTypeName.startsWith("system.")) {
            dotNetTypeName = new StringBuffer().append("S").append(
                    dotNetTypeName.substring(1)).toString();
        }
        
        dotNetTypeName = dotNetTypeName.replace('$', '+');
        
        if (dotNetTypeName.startsWith("[")) {

            int rank = 0;
            int startIndex = 0;
            while (startIndex != -1) {
                rank++;
                dotNetTypeName = dotNetTypeName.substring(startIndex + 1);
                startIndex = dotNetTypeName.indexOf("[");
            }

            String javaName = normalizeJavaName(dotNetTypeName);

            tmpName = (String) JAVA_2_DOT_NET_NAMES
                    .get(javaName);
            if (tmpName != null) {
                javaName = tmpName;
            }
            if (javaName.startsWith("system.")) {
                javaName = new StringBuffer().append("S").append(
                        javaName.substring(1)).toString();
            }
            dotNetTypeName = javaName;
            StringBuffer arrBuffer = new StringBuffer(dotNetTypeName);

            for (int i = rank - 1; i >= 0; i--) {
                arrBuffer.append(DOT_NET_ARRAY_SIGN);
            }
            dotNetTypeName = arrBuffer.toString();
        }
        return dotNetTypeName;
    }

    /**
     * normalizes the object java name from the embedded structure: Lxxxx;, to
     * simple xxxx
     */
    private static String normalizeJavaName(String typeName) {
        if (isPrimitiveType(typeName)) {
            return typeName;
        }

        return typeName.substring(1, typeName.length() - 1);
    }

    public static String getDotNetTypeName(Class javaClass) {
        return getDotNetTypeName(javaClass.getName());
    }

    /**
     * The Java class of the specified object.
     */
    public static Class getClass(Object obj) {
        return JavaObjectWrapper.getClass(obj);
    }

    /**
     * Determines if a specified object is an array
     * 
     * @param obj
     *            object to be determined
     * @return <b>true</b> if the specified object is an array, and otherwise
     *         <b>false</b>
     */
    public static boolean isArray(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj.getClass().isArray()
                || obj instanceof ClrArray) {
            return true;
        }

        return false;
    }

    /**
     * Gets a value indicating whether this Type represents a type whose
     * definition is nested inside the definition of another type.
     * 
     * @return <b>true</b> if the Type represents a type whose definition is
     *         nested inside the definition of another type, and otherwise
     *         <b>false</b>.
     */
    public static boolean isNestedType(Type type) {
        Class javaClass = type.getWrappedClass();
        return javaClass.getDeclaringClass() != null;
    }
    
    /**
     * Computes the .NET type attribute flags for the specified java class.
     */
    public static int getDefaultTypeFlags(Class typeClass){
    	 boolean nested = typeClass.getDeclaringClass() != null;
    	 int typeFlags = 0; 
    	   
    	 int mod = typeClass.getModifiers();    	
         if(Modifier.isAbstract(mod)){
         	typeFlags |= 0x80; // Abstract
         }       
         if (Modifier.isInterface(mod)) {                                    
        	 typeFlags |= 0x20; // Interface
         }        
         if(Modifier.isProtected(mod) && nested)
         	typeFlags = typeFlags | 4 | 7;
         
         if(Modifier.isPrivate(mod) && nested)             
         	typeFlags |= 3; // NestedPrivate
         
         if(Modifier.isPublic(mod) && nested)         	
         	typeFlags |= 2; // NestedPublic

         if(!nested){
             if(!Modifier.isPublic(mod))
             	typeFlags |= 0; // NotPublic
             else
             	typeFlags |= 1; // Public
         }         
         if (Modifier.isFinal(mod)
                 || (delegateClass == null ? 
                 		(delegateClass = loadClass(
                 				"system.Delegate")) : delegateClass)
                     .isAssignableFrom(typeClass))
             typeFlags |= 0x100; // Sealed
         
         if ((serializableClass == null ? (serializableClass = loadClass(
                                 "java.io.Serializable")) : serializableClass)
                     .isAssignableFrom(typeClass)) {
                 typeFlags |= 0x2000; // Serializable
         }         
         
         return typeFlags;
    }
    
    static Class delegateClass;
    static Class serializableClass;
    
    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException cnf) {
            NoClassDefFoundError err = new NoClassDefFoundError(cnf.getMessage());
            throw err;
        }
    }
}
