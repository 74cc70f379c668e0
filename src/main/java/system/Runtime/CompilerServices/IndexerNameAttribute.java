/*
 * Represents the CLR IndexerNameAttribute and its reflection metadata. _GetType hands back the
 * shared __Attrib singleton. That singleton registers the type name, its System.Attribute base and
 * a constructor taking one string, and builds the ComVisible and AttributeUsage attributes on
 * request. Serialization writes the default fields and then signals FormatterServices.
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class IndexerNameAttribute extends Attribute implements Cloneable, ITypeableImplementable, Serializable {
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // Null for any runtime class other than this exact one; because the class is final,
        // instances always match.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.IndexerNameAttribute") : thisClass) != this.getClass())
        return null;

        return IndexerNameAttribute.__Attrib._INSTANCE;
}

    public IndexerNameAttribute(String indexer_name)
 {
}

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // After the default fields are written, FormatterServices is told that serialization
            // ended for this class. Any failure is rethrown unchecked.
            FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.IndexerNameAttribute") : thisClass);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public IndexerNameAttribute(ITypeable typeable) {
        super(typeable);
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        /**
         * Shared singleton that carries all reflection data for this type.
         */
        public static final IndexerNameAttribute.__Attrib _INSTANCE = new IndexerNameAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        private static Type attributeUsageAttributeType;
        
        public Object[] typeCustomAttribs(Type attributeType,boolean boxed)
{
            // Two slots: 0 for ComVisibleAttribute and 1 for AttributeUsageAttribute. Unmatched
            // slots stay null, so callers must allow null entries.
            Object [] attribs= new Object[2];
            if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
{
                if (boxed == false) {attribs[0]=new ComVisibleAttribute(true);}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            if (attributeType.IsAssignableFrom(attributeUsageAttributeType == null ? attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true) : attributeUsageAttributeType))
{
                if (boxed == false) 
{                AttributeUsageAttribute v=new AttributeUsageAttribute(128);
                v.set_Inherited(true); 
                attribs[1]= v;
}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            return attribs;
        }
        
        public void createTypeData()
 {
            // Registers the CLR name, assembly, flags and the typeCustomAttribs method name, then
            // System.Attribute as the base.
            addTypeData("System.Runtime.CompilerServices.IndexerNameAttribute","mscorlib", 1057025, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }
        
        public void createConstructorData()
 {addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("indexer_name", "System.String", 1, 0, null) }, null);
 }
    }
    /**
     * Rethrows any Throwable without declaring it, because T is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
