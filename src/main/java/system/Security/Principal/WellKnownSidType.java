/*
 * Models a CLR enum value type as a mutable Java object holding one int, value__; its 62 named
 * members are int constants whose values cover 0 to 60 with no gaps, and two of them share 60.
 * Callers make instances with Box or a constructor, read them with getValue or GetValue, and
 * compare, hash, copy or clone them through the double-underscore methods, each of which works
 * only on value__. _GetType returns the __Attrib object, which registers the type name, the
 * System.Enum base, value__ and each member in ascending value order, and answers attribute
 * queries for ComVisibleAttribute. writeObject writes the default fields, then calls
 * FormatterServices.
 */
package system.Security.Principal;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Enum value type System.Security.Principal.WellKnownSidType, held as an int value.
 */


public class WellKnownSidType
       extends system.Enum 
       implements java.lang.Cloneable, ITypeableImplementable, IClrInt
{
    /**
     * Class object for this type, filled by Class.forName on first use in writeObject or _GetType
     * and reused by both after that.
     */
    private static Class thisClass;

    private void writeObject(java.io.ObjectOutputStream ostream)
    {
        try {
            ostream.defaultWriteObject();
            // The default field write comes first, so value__ is already written when
            // FormatterServices receives this object, the stream and the cached Class.
            FormatterServices.EndSerializationEvent( this, ostream, (thisClass==null) ? (thisClass = Class.forName("system.Security.Principal.WellKnownSidType")):thisClass);
        } catch (Throwable e) {
            // IOException from the stream and ClassNotFoundException from the lookup both pass
            // through as they are, though the method declares no exceptions.
            throw rethrow$(e);
        }
    }

    // Only the exact class maps to this metadata; subclasses get null.
    public Type _GetType() throws ClassNotFoundException 
    {
        // A failed lookup surfaces as the declared ClassNotFoundException; once thisClass is set,
        // each call only compares two Class objects.
        return ((thisClass==null) ? (thisClass = Class.forName("system.Security.Principal.WellKnownSidType")):thisClass) == getClass() ? WellKnownSidType.__Attrib._INSTANCE : null;
    }
    
    /**
     * Starts with value__ at 0, which is NullSid.
     */
    public WellKnownSidType()
    {
    }

    
    /**
     * Not range checked: a value past the named ones, such as 61, is kept as given and matches no
     * constant.
     */
    public int value__;
    
    public WellKnownSidType(int value__) 
    {
        this.value__ = value__;
    }
    
    /**
     * Resets the value to zero.
     */
    public void __ZeroInit__() 
    {
        // Gives the same NullSid state as the no-argument constructor.
        this.value__ = 0;
    }
    
    public boolean __Equals__(Object realObj) 
    {
        // Fails for null and for every other type, so a TokenImpersonationLevel holding 1 is not
        // equal to a WellKnownSidType holding WorldSid (1).
        if (realObj instanceof WellKnownSidType) 
        {
            WellKnownSidType tmp = (WellKnownSidType)realObj;
            // Compare.cmp decides on the two raw ints; the named constants play no part.
            if (Compare.cmp(this.value__, tmp.value__)) return true;
        }
        return false;
    }

    public void __Copy__(Object realObj) 
    {
        // A wrong type throws ClassCastException here; null passes the cast and then throws
        // NullPointerException on the next line.
        WellKnownSidType tmp = (WellKnownSidType)realObj;
        this.value__ = tmp.value__;
    }

    public Object __Clone__() 
    {
        // The copy starts at 0 from the no-argument constructor and takes value__ from __Copy__,
        // so later setValue calls on either object do not reach the other.
        WellKnownSidType tmp = new WellKnownSidType();
        tmp.__Copy__(this);
        return tmp;
    }

    public int __GetHashCode__() 
    {
        // Derived only from the boxed value__, so setValue or __Copy__ changes the hash of an
        // existing instance.
        Object box = Boxer.Box(value__);
        return ObjectStaticWrapper.hashCode(box);
    }

    
    /**
     * For example, Box(BuiltinUsersSid) gives an instance whose getValue() returns 27.
     */
    public static WellKnownSidType Box(int tmp) 
    {
        return new WellKnownSidType(tmp);
    }
    
    /**
     * The constants are ints, not instances, and are declared by name rather than by value; wrap
     * one with Box to get an object.
     */
    public static final int AccountAdministratorSid = 38;
    public static final int AccountCertAdminsSid = 46;
    public static final int AccountComputersSid = 44;
    public static final int AccountControllersSid = 45;
    public static final int AccountDomainAdminsSid = 41;
    public static final int AccountDomainGuestsSid = 43;
    public static final int AccountDomainUsersSid = 42;
    public static final int AccountEnterpriseAdminsSid = 48;
    public static final int AccountGuestSid = 39;
    public static final int AccountKrbtgtSid = 40;
    public static final int AccountPolicyAdminsSid = 49;
    public static final int AccountRasAndIasServersSid = 50;
    public static final int AccountSchemaAdminsSid = 47;
    public static final int AnonymousSid = 13;
    public static final int AuthenticatedUserSid = 17;
    public static final int BatchSid = 10;
    public static final int BuiltinAccountOperatorsSid = 30;
    public static final int BuiltinAdministratorsSid = 26;
    public static final int BuiltinAuthorizationAccessSid = 59;
    public static final int BuiltinBackupOperatorsSid = 33;
    public static final int BuiltinDomainSid = 25;
    public static final int BuiltinGuestsSid = 28;
    public static final int BuiltinIncomingForestTrustBuildersSid = 56;
    public static final int BuiltinNetworkConfigurationOperatorsSid = 37;
    public static final int BuiltinPerformanceLoggingUsersSid = 58;
    public static final int BuiltinPerformanceMonitoringUsersSid = 57;
    public static final int BuiltinPowerUsersSid = 29;
    public static final int BuiltinPreWindows2000CompatibleAccessSid = 35;
    public static final int BuiltinPrintOperatorsSid = 32;
    public static final int BuiltinRemoteDesktopUsersSid = 36;
    public static final int BuiltinReplicatorSid = 34;
    public static final int BuiltinSystemOperatorsSid = 31;
    public static final int BuiltinUsersSid = 27;
    public static final int CreatorGroupSid = 4;
    public static final int CreatorGroupServerSid = 6;
    public static final int CreatorOwnerSid = 3;
    public static final int CreatorOwnerServerSid = 5;
    public static final int DialupSid = 8;
    public static final int DigestAuthenticationSid = 52;
    public static final int EnterpriseControllersSid = 15;
    public static final int InteractiveSid = 11;
    public static final int LocalServiceSid = 23;
    public static final int LocalSid = 2;
    public static final int LocalSystemSid = 22;
    public static final int LogonIdsSid = 21;
    /**
     * Same value as WinBuiltinTerminalServerLicenseServersSid, so a value__ of 60 matches both
     * names.
     */
    public static final int MaxDefined = 60;
    public static final int NTAuthoritySid = 7;
    public static final int NetworkServiceSid = 24;
    public static final int NetworkSid = 9;
    public static final int NtlmAuthenticationSid = 51;
    /**
     * The state that both the no-argument constructor and __ZeroInit__ leave.
     */
    public static final int NullSid = 0;
    public static final int OtherOrganizationSid = 55;
    public static final int ProxySid = 14;
    public static final int RemoteLogonIdSid = 20;
    public static final int RestrictedCodeSid = 18;
    public static final int SChannelAuthenticationSid = 53;
    public static final int SelfSid = 16;
    public static final int ServiceSid = 12;
    public static final int TerminalServerSid = 19;
    public static final int ThisOrganizationSid = 54;
    /**
     * Highest named value; the only other constant at 60 is MaxDefined.
     */
    public static final int WinBuiltinTerminalServerLicenseServersSid = 60;
    public static final int WorldSid = 1;
    public void setValue(int value__) 
    {
        this.value__ = value__;
    }
    
    public int getValue() 
    {
        return this.value__;
    }
    
    /**
     * The Object form of getValue, boxed through Boxer.
     */
    public Object GetValue() 
    {
        return Boxer.Box(value__);
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    


    /**
     * Both numbers are the same as the ones declared in TokenImpersonationLevel.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     *
     * This is the class that keeps the metadata for the class System.Security.Principal.WellKnownSidType
     */
    public static class __Attrib 
        extends TypeInfo 
        implements java.lang.Cloneable
    {
        /**
         * Filled on the first typeCustomAttribs call and reused after that.
         */
        private static system.Type comVisibleAttributeType;
        
        /**
         * Created once when the class loads; _GetType returns it for exact instances of the outer
         * class.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        
        /**
         * Same number as the outer class's versionSignature.
         */
        public static final long versionSignature = 1355918497L;
        public Object[] typeCustomAttribs(Type T,boolean flag) 
        {
            Object[] types = new Object[1];
            // Only a Type argument assignable from ComVisibleAttribute fills the slot; any other
            // Type leaves the single entry null.
            if (T.IsAssignableFrom(WellKnownSidType.__Attrib.comVisibleAttributeType != null ? WellKnownSidType.__Attrib.comVisibleAttributeType : (WellKnownSidType.__Attrib.comVisibleAttributeType = system.Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) 
            {
                // flag decides the form of the entry: false gives an attribute object built with
                // false, and true gives a boxed true.
                if (!flag) {
                    types[0] = new ComVisibleAttribute(false);
                } else if (T != null) {
                    types[0] = Boxer.Box(true);
                }
            }
            // The array always has length 1, so callers must check its one entry for null rather
            // than check its length.
            return types;
        }

        public void createTypeData() 
        {
            // typeCustomAttribs is named by string here, so the compiler will not catch a rename;
            // the flag number differs from the one TokenImpersonationLevel passes.
            this.addTypeData("System.Security.Principal.WellKnownSidType", "mscorlib", 257,
                "typeCustomAttribs", null, null);
            // Registered after the type data, as in TokenImpersonationLevel.
            this.addBaseType("System.Enum");
        }
            
        protected boolean IsValueTypeImpl()
        {
            // Together with IsEnumImpl, marks the type as an enum value type, in line with the
            // System.Enum base above.
            return true;
        }

        protected boolean IsEnumImpl() {
            return true;
        }
        
        public void createFieldData() 
        {
            // value__ is registered before the members, with System.Int32 as its type and a flag
            // number that no member uses.
            this.addFieldData(
                "value__", 
                "value__", 
                "System.Int32", 
                1542,
                null);
            
            // Each member entry passes its name twice, the enum's own type name and 32854. The
            // entries follow ascending constant value, so the nth member entry has value n minus
            // 1: this one is 0.
            this.addFieldData(
                "NullSid", 
                "NullSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "WorldSid", 
                "WorldSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "LocalSid", 
                "LocalSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "CreatorOwnerSid", 
                "CreatorOwnerSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "CreatorGroupSid", 
                "CreatorGroupSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "CreatorOwnerServerSid", 
                "CreatorOwnerServerSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "CreatorGroupServerSid", 
                "CreatorGroupServerSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "NTAuthoritySid", 
                "NTAuthoritySid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // DialupSid is the 9th member entry and its constant is 8, which keeps the value-order
            // rule.
            this.addFieldData(
                "DialupSid", 
                "DialupSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "NetworkSid", 
                "NetworkSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BatchSid", 
                "BatchSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "InteractiveSid", 
                "InteractiveSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "ServiceSid", 
                "ServiceSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AnonymousSid", 
                "AnonymousSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "ProxySid", 
                "ProxySid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // Entries stay in value order, not name order: EnterpriseControllersSid (15) comes
            // before SelfSid (16).
            this.addFieldData(
                "EnterpriseControllersSid", 
                "EnterpriseControllersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "SelfSid", 
                "SelfSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AuthenticatedUserSid", 
                "AuthenticatedUserSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "RestrictedCodeSid", 
                "RestrictedCodeSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "TerminalServerSid", 
                "TerminalServerSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // RemoteLogonIdSid (20) comes before LogonIdsSid (21), so value order wins over name
            // order here as well.
            this.addFieldData(
                "RemoteLogonIdSid", 
                "RemoteLogonIdSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "LogonIdsSid", 
                "LogonIdsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // LocalSystemSid, LocalServiceSid and NetworkServiceSid hold 22, 23 and 24.
            this.addFieldData(
                "LocalSystemSid", 
                "LocalSystemSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "LocalServiceSid", 
                "LocalServiceSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "NetworkServiceSid", 
                "NetworkServiceSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // The first run of Builtin names starts here and covers values 25 to 37;
            // BuiltinDomainSid is the 26th member entry, and its constant is 25.
            this.addFieldData(
                "BuiltinDomainSid", 
                "BuiltinDomainSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinAdministratorsSid", 
                "BuiltinAdministratorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinUsersSid", 
                "BuiltinUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinGuestsSid", 
                "BuiltinGuestsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinPowerUsersSid", 
                "BuiltinPowerUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinAccountOperatorsSid", 
                "BuiltinAccountOperatorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinSystemOperatorsSid", 
                "BuiltinSystemOperatorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinPrintOperatorsSid", 
                "BuiltinPrintOperatorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinBackupOperatorsSid", 
                "BuiltinBackupOperatorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinReplicatorSid", 
                "BuiltinReplicatorSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // The longest name in this run, with value 35; the name string must match the
            // constant's field name exactly.
            this.addFieldData(
                "BuiltinPreWindows2000CompatibleAccessSid", 
                "BuiltinPreWindows2000CompatibleAccessSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinRemoteDesktopUsersSid", 
                "BuiltinRemoteDesktopUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinNetworkConfigurationOperatorsSid", 
                "BuiltinNetworkConfigurationOperatorsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // The Account names hold values 38 to 50 and are registered together in that order.
            this.addFieldData(
                "AccountAdministratorSid", 
                "AccountAdministratorSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountGuestSid", 
                "AccountGuestSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // AccountKrbtgtSid sits at 40, between AccountGuestSid (39) and AccountDomainAdminsSid
            // (41).
            this.addFieldData(
                "AccountKrbtgtSid", 
                "AccountKrbtgtSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountDomainAdminsSid", 
                "AccountDomainAdminsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountDomainUsersSid", 
                "AccountDomainUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountDomainGuestsSid", 
                "AccountDomainGuestsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountComputersSid", 
                "AccountComputersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountControllersSid", 
                "AccountControllersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountCertAdminsSid", 
                "AccountCertAdminsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountSchemaAdminsSid", 
                "AccountSchemaAdminsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountEnterpriseAdminsSid", 
                "AccountEnterpriseAdminsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountPolicyAdminsSid", 
                "AccountPolicyAdminsSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "AccountRasAndIasServersSid", 
                "AccountRasAndIasServersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // NtlmAuthenticationSid, DigestAuthenticationSid and SChannelAuthenticationSid take
            // values 51 to 53.
            this.addFieldData(
                "NtlmAuthenticationSid", 
                "NtlmAuthenticationSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "DigestAuthenticationSid", 
                "DigestAuthenticationSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "SChannelAuthenticationSid", 
                "SChannelAuthenticationSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // ThisOrganizationSid (54) and OtherOrganizationSid (55) come before the second
            // Builtin run, keeping value order.
            this.addFieldData(
                "ThisOrganizationSid", 
                "ThisOrganizationSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "OtherOrganizationSid", 
                "OtherOrganizationSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // The Builtin names resume here with values 56 to 59, after the Account and
            // organization entries, because the registration follows values rather than name
            // groups.
            this.addFieldData(
                "BuiltinIncomingForestTrustBuildersSid", 
                "BuiltinIncomingForestTrustBuildersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinPerformanceMonitoringUsersSid", 
                "BuiltinPerformanceMonitoringUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            this.addFieldData(
                "BuiltinPerformanceLoggingUsersSid", 
                "BuiltinPerformanceLoggingUsersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // BuiltinAuthorizationAccessSid holds 59, the last value before 60.
            this.addFieldData(
                "BuiltinAuthorizationAccessSid", 
                "BuiltinAuthorizationAccessSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // The 61st member entry, with value 60, is the last one where position and value
            // follow the n minus 1 rule.
            this.addFieldData(
                "WinBuiltinTerminalServerLicenseServersSid", 
                "WinBuiltinTerminalServerLicenseServersSid", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
            
            // Registered last, after the other name whose constant is also 60; here the position
            // no longer tracks the value, since two entries share it.
            this.addFieldData(
                "MaxDefined", 
                "MaxDefined", 
                "System.Security.Principal.WellKnownSidType", 
                32854,
                null);
        }
    }
}
