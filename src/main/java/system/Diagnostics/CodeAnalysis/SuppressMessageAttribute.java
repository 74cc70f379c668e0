/*
 * Holds the settings of a message-suppression attribute and pairs them with a nested __Attrib
 * descriptor that reports this type to the reflection layer. Category and check id are fixed at
 * construction, while justification, message id, scope and target can be set later. The descriptor
 * reports the type's name, base type, constructor, properties, fields, accessor methods and its
 * own custom attributes. _GetType hands out the single __Attrib instance, and it shares a lazily
 * loaded Class cache with writeObject. The descriptor's createMethodData answers only lowercase
 * method names and tags each accessor with its position in GetNonPrivateMethodsNames.
 */
package system.Diagnostics.CodeAnalysis;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Diagnostics.ConditionalAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Declared final, so no subclass can make the exact-class check in _GetType fail.
 */
public final class SuppressMessageAttribute
    extends Attribute implements Cloneable, ITypeableImplementable
{
    /**
     * category and checkId are assigned only by the two-argument constructor and have no setters,
     * so they stay fixed after construction; through the ITypeable constructor they remain null.
     */
    private String category;
    private String checkId;
    /**
     * These four start null and change only through their set_ methods.
     */
    private String justification;
    private String messageId;
    private String scope;
    private String target;
    /**
     * Java serialization compares this value on read, so changing it makes previously written
     * streams of this class fail to deserialize.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Cache of this class's Class object, shared by _GetType and writeObject; it stays null until
     * the first of them resolves it by name.
     */
    private static Class selfClass;
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared descriptor only when the runtime class is exactly this class, and
        // null otherwise. The first call loads the class by name and caches it, and a failed
        // lookup surfaces as the declared ClassNotFoundException.
        return (((SuppressMessageAttribute.selfClass == null) ? (SuppressMessageAttribute.selfClass = Class.forName("system.Diagnostics.CodeAnalysis.SuppressMessageAttribute")) : SuppressMessageAttribute.selfClass) == this.getClass()) ? SuppressMessageAttribute.__Attrib._INSTANCE : null;
    }
    
    public SuppressMessageAttribute(final String category, final String checkId) {
        super();
        // All six fields are reset to null before the two arguments are stored, so the settable
        // properties begin unset; null arguments are stored as given.
        this.category = null;
        this.checkId = null;
        this.justification = null;
        this.messageId = null;
        this.scope = null;
        this.target = null;
        this.category = category;
        this.checkId = checkId;
    }
    
    public final String get_Category() {
        return this.category;
    }
    
    public final String get_CheckId() {
        return this.checkId;
    }
    
    public final String get_Justification() {
        return this.justification;
    }
    
    /**
     * Accepts null, which puts the property back in its unset state; the other three setters
     * behave the same way.
     */
    public final void set_Justification(final String value) {
        this.justification = value;
    }
    
    public final String get_MessageId() {
        return this.messageId;
    }
    
    public final void set_MessageId(final String value) {
        this.messageId = value;
    }
    
    public final String get_Scope() {
        return this.scope;
    }
    
    public final void set_Scope(final String value) {
        this.scope = value;
    }
    
    public final String get_Target() {
        return this.target;
    }
    
    public final void set_Target(final String value) {
        this.target = value;
    }
    
    private void writeObject(final ObjectOutputStream outputStream) {
        try {
            // Writes the non-transient fields first, then reports the end of serialization to
            // FormatterServices with this class, loading and caching the Class on first use.
            outputStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, outputStream, (SuppressMessageAttribute.selfClass == null) ? (SuppressMessageAttribute.selfClass = Class.forName("system.Diagnostics.CodeAnalysis.SuppressMessageAttribute")) : SuppressMessageAttribute.selfClass);
        }
        catch (final Throwable thrown) {
            // writeObject declares no checked exceptions, so any failure is rethrown as the same
            // object, including a ClassNotFoundException from the class lookup.
            throw rethrow(thrown);
        }
    }
    
    public SuppressMessageAttribute(final ITypeable typeable) {
        // No field is assigned here, so all six keep the Java default of null, category and
        // checkId included.
        super(typeable);
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw rethrow(x), and no value is
        // ever returned.
        throw (T)thrown;
    }
    
    /**
     * Reflection descriptor for the outer class; the one instance built in the static block is
     * what _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final SuppressMessageAttribute.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        /**
         * Attribute types are resolved by name on first use in typeCustomAttribs and kept for
         * later calls.
         */
        private static Type attributeUsageAttributeType;
        private static Type conditionalAttributeType;
        
        public Object[] typeCustomAttribs(final Type caller, final boolean honorInheritance) {
            // Two slots: the AttributeUsageAttribute goes in slot 0 and the ConditionalAttribute
            // in slot 1. A slot whose attribute type caller cannot be assigned from stays null.
            final Object[] attributes = new Object[2];
            // caller is dereferenced here before any null check, so it must not be null. The first
            // call resolves AttributeUsageAttribute by name and caches it.
            if (caller.IsAssignableFrom((__Attrib.attributeUsageAttributeType == null) ? (__Attrib.attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : __Attrib.attributeUsageAttributeType)) {
                if (!honorInheritance) {
                    // With honorInheritance false the real attribute is built: the usage value
                    // 32767 is passed as given, the attribute is not inherited, and it may appear
                    // more than once on a target.
                    final AttributeUsageAttribute usage = new AttributeUsageAttribute(32767);
                    usage.set_Inherited(false);
                    usage.set_AllowMultiple(true);
                    attributes[0] = usage;
                }
                else if (caller != null) {
                    // With honorInheritance true a boxed true is stored instead of an attribute
                    // object.
                    attributes[0] = Boxer.Box(true);
                }
            }
            if (caller.IsAssignableFrom((__Attrib.conditionalAttributeType == null) ? (__Attrib.conditionalAttributeType = Type.GetType("System.Diagnostics.ConditionalAttribute", true)) : __Attrib.conditionalAttributeType)) {
                if (!honorInheritance) {
                    // Makes the attribute conditional on the CODE_ANALYSIS symbol.
                    final ConditionalAttribute conditional = new ConditionalAttribute("CODE_ANALYSIS");
                    attributes[1] = conditional;
                }
                else if (caller != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }
        
        public void createTypeData() {
            // Registers the runtime type name, the assembly name mscorlib and a flag value, and
            // names typeCustomAttribs as the source of the type-level attributes.
            this.addTypeData("System.Diagnostics.CodeAnalysis.SuppressMessageAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            this.addBaseType("System.Attribute");
        }
        
        public void createConstructorData() {
            final GenericParameterType[] mTypeParamsTypes = null;
            // Parameter slot 0 is null because a constructor has no return value. category and
            // checkId take positions 1 and 2, matching the two-argument constructor's order.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("category", "System.String", 1, 0, mTypeParamsTypes), this.createParameterInfo("checkId", "System.String", 2, 0, mTypeParamsTypes) }, null);
        }
        
        public void createPropertyData() {
            // Category and CheckId get no setter name, so they are read-only; the other four pair
            // their get_ and set_ methods.
            this.addPropertyData("Category", "System.String", 0, "get_Category", null, null, null);
            this.addPropertyData("CheckId", "System.String", 0, "get_CheckId", null, null, null);
            this.addPropertyData("Justification", "System.String", 0, "get_Justification", "set_Justification", null, null);
            this.addPropertyData("MessageId", "System.String", 0, "get_MessageId", "set_MessageId", null, null);
            this.addPropertyData("Scope", "System.String", 0, "get_Scope", "set_Scope", null, null);
            this.addPropertyData("Target", "System.String", 0, "get_Target", "set_Target", null, null);
        }
        
        public void createFieldData() {
            // One entry per private field, each given the same name twice and the same flag value.
            this.addFieldData("category", "category", "System.String", 1, null);
            this.addFieldData("checkId", "checkId", "System.String", 1, null);
            this.addFieldData("justification", "justification", "System.String", 1, null);
            this.addFieldData("messageId", "messageId", "System.String", 1, null);
            this.addFieldData("scope", "scope", "System.String", 1, null);
            this.addFieldData("target", "target", "System.String", 1, null);
        }
        
        protected String[] GetNonPrivateMethodsNames() {
            // Order matters: each accessor's index in this array equals the last argument its
            // MethodData gets in createMethodData, for example get_Scope at index 6.
            return new String[] { "get_Category", "get_CheckId", "get_Justification", "set_Justification", "get_MessageId", "set_MessageId", "get_Scope", "set_Scope", "get_Target", "set_Target" };
        }
        
        protected MethodData[] createMethodData(String name) {
            // String.equals is case-sensitive and the keys are lowercase, so name must already be
            // lowercased; passing get_Category as written matches nothing.
            if (name.equals("get_category")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // A getter's only parameter entry is its return type, at position 0 with no name.
                mds[0] = TypeInfo.CreateMethodData("get_Category", "get_Category", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 0);
                return mds;
            }
            if (name.equals("get_checkid")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_CheckId", "get_CheckId", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 1);
                return mds;
            }
            if (name.equals("get_justification")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_Justification", "get_Justification", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 2);
                return mds;
            }
            if (name.equals("get_messageid")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_MessageId", "get_MessageId", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 4);
                return mds;
            }
            if (name.equals("get_scope")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_Scope", "get_Scope", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 6);
                return mds;
            }
            if (name.equals("get_target")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("get_Target", "get_Target", 2182, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 8);
                return mds;
            }
            if (name.equals("set_justification")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                // Setters return nothing, so slot 0 is null and value sits at position 1. The
                // final 3 is set_Justification's index in GetNonPrivateMethodsNames.
                mds[0] = TypeInfo.CreateMethodData("set_Justification", "set_Justification", 2182, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 3);
                return mds;
            }
            if (name.equals("set_messageid")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("set_MessageId", "set_MessageId", 2182, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 5);
                return mds;
            }
            if (name.equals("set_scope")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("set_Scope", "set_Scope", 2182, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 7);
                return mds;
            }
            if (name.equals("set_target")) {
                final MethodData[] mds = new MethodData[1];
                final GenericParameterType[] mTypeParamsTypes = null;
                mds[0] = TypeInfo.CreateMethodData("set_Target", "set_Target", 2182, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("value", "System.String", 1, 0, mTypeParamsTypes) }, mTypeParamsTypes, 0, 0, 9);
                return mds;
            }
            // Any name outside the ten accessors yields null rather than an empty array.
            return null;
        }
        
        static {
            // Created once, when the nested class is initialized.
            _INSTANCE = new __Attrib();
        }
    }
}
