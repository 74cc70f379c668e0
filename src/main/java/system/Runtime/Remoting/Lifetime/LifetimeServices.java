/*
 * Exposes static lifetime settings (lease manager poll time, lease time, renew-on-call time and
 * sponsorship timeout) and forwards identity tracking to a lease manager; the nested
 * LifetimeServicesAttrib holds its reflection metadata. Every accessor first calls
 * get_CurrentLifetimeServicesData, which finds or creates the LifetimeServicesData held in the
 * current AppDomain. State is therefore shared by all callers in one domain and kept apart between
 * domains. Getters return __Clone__ results of the stored spans, and setters write through
 * __Copy__ onto the stored objects. Only the poll-time setter also pushes the new value to the
 * lease manager.
 */
package system.Runtime.Remoting.Lifetime;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.AppDomain;
import system.Reflection.ParameterInfo;
import system.Runtime.Remoting.ServerIdentity;
import system.TimeSpan;
import system.Type;

public final class LifetimeServices extends system.Object implements Cloneable, ITypeableImplementable
{
  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  /**
   * Cached Class object for this type, loaded on the first _GetType call.
   */
  private static Class thisClass = null;

  public LifetimeServices()
  {
  }

  // Lifetime settings are kept per application domain and created on first access.
  private static synchronized LifetimeServicesData get_CurrentLifetimeServicesData()
  {
    // The method is synchronized on the LifetimeServices class, so two threads that both find no
    // entry cannot each create and store a separate LifetimeServicesData. The domain data key is
    // the string LifetimeServicesData.
    LifetimeServicesData currentLifetimeServicesData = (LifetimeServicesData)AppDomain.get_CurrentDomain().GetData("LifetimeServicesData");
    if(currentLifetimeServicesData == null)
    {
      // The new object is stored at once, so later calls in the same domain find it instead of
      // creating another.
      currentLifetimeServicesData = __CreateClass__0x00000000();
      AppDomain.get_CurrentDomain().SetData("LifetimeServicesData", ((Object) (currentLifetimeServicesData)));
    }

    return currentLifetimeServicesData;
  }

  public static TimeSpan get_LeaseManagerPollTime()
  {
    // Returns what __Clone__ yields from the stored span instead of handing out the field
    // reference itself.
    return (TimeSpan)get_CurrentLifetimeServicesData()._leaseManagerPollTime.__Clone__();
  }

  public static void set_LeaseManagerPollTime(TimeSpan value)
  {
    // Writes onto the existing stored TimeSpan through __Copy__ rather than reassigning the field.
    // A null value fails with NullPointerException at value.__Clone__() before anything is stored.
    get_CurrentLifetimeServicesData()._leaseManagerPollTime.__Copy__((TimeSpan)value.__Clone__());
    // After the stored setting, the lease manager's own poll time is set too. The other setters in
    // this class update only the stored value.
    get_CurrentLifetimeServicesData()._leaseManager.SetPollTime((TimeSpan)value.__Clone__());
  }

  public static TimeSpan get_LeaseTime()
  {
    return (TimeSpan)get_CurrentLifetimeServicesData()._leaseTime.__Clone__();
  }

  public static void set_LeaseTime(TimeSpan value)
  {
    // Same __Copy__ pattern as the poll-time setter but with no lease manager call, so only the
    // stored value changes.
    get_CurrentLifetimeServicesData()._leaseTime.__Copy__((TimeSpan)value.__Clone__());
  }

  public static TimeSpan get_RenewOnCallTime()
  {
    return (TimeSpan)get_CurrentLifetimeServicesData()._renewOnCallTime.__Clone__();
  }

  public static void set_RenewOnCallTime(TimeSpan value)
  {
    get_CurrentLifetimeServicesData()._renewOnCallTime.__Copy__((TimeSpan)value.__Clone__());
  }

  public static TimeSpan get_SponsorshipTimeout()
  {
    return (TimeSpan)get_CurrentLifetimeServicesData()._sponsorshipTimeout.__Clone__();
  }

  public static void set_SponsorshipTimeout(TimeSpan value)
  {
    get_CurrentLifetimeServicesData()._sponsorshipTimeout.__Copy__((TimeSpan)value.__Clone__());
  }

  public static void  TrackLifetime(ServerIdentity identity)
  {
    // Delegates to the lease manager of the current domain, so an identity is tracked by whichever
    // domain is current at call time.
    get_CurrentLifetimeServicesData()._leaseManager.TrackLifetime(identity);
  }

  public static void  StopTrackingLifetime(ServerIdentity identity)
  {
    // Hands the identity to the current domain's lease manager, the same path TrackLifetime uses.
    get_CurrentLifetimeServicesData()._leaseManager.StopTrackingLifetime(identity);
  }

  // Type info is only reported for exact instances of this class, not subclasses.
  public Type _GetType() throws ClassNotFoundException {
    // Loaded by name on first use and reused afterwards; Class.forName is the source of the
    // declared ClassNotFoundException.
    if (thisClass == null)
    {
      thisClass = Class.forName("system.Runtime.Remoting.Lifetime.LifetimeServices");
    }
    // ret is true only when the runtime class differs from LifetimeServices; then null is
    // returned, otherwise the shared LifetimeServicesAttrib instance.
    boolean ret = (!(thisClass.equals(this.getClass())));
    return (!ret) ? (Type)LifetimeServicesAttrib._INSTANCE : null;
  }

  public LifetimeServices(ITypeable typeable)
  {
    super(typeable);
  }

  /**
   * Each call returns a new LifetimeServicesData; get_CurrentLifetimeServicesData is where one is
   * created and stored in the domain.
   */
  public static LifetimeServicesData __CreateClass__0x00000000()
  {
    return new LifetimeServicesData();
  }

  /**
   * Reflection metadata for LifetimeServices, built through TypeInfo registration calls; one
   * shared instance is created at class initialization.
   */
  public static class LifetimeServicesAttrib extends TypeInfo implements Cloneable
  {
    public static final LifetimeServicesAttrib _INSTANCE = LifetimeServicesAttrib.__CreateClass__0x00000000();

    public static final long versionSignature = 1355918497L;

    public static final long serialVersionUID = 13303790L;

    /**
     * Slot 0 of each ParameterInfo array is the return value, or null for void methods, and later
     * slots are parameters by position. The private domain-data getter, the public setting
     * accessors and the two tracking methods each carry a different flag value.
     */
    public void createMethodData() {
      String ti = null;
      String reflectionObj = null;


      addMethodData("get_CurrentLifetimeServicesData",
        null,
        2193,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.Runtime.Remoting.Lifetime.LifetimeServicesData",
              0,
              0)))
        });
      addMethodData("get_LeaseManagerPollTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_LeaseManagerPollTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("get_LeaseTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_LeaseTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("get_RenewOnCallTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_RenewOnCallTime",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("get_SponsorshipTimeout",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_SponsorshipTimeout",
        null,
        2198,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      // TrackLifetime and StopTrackingLifetime share one flag value and each take a single
      // identity parameter at position 1.
      addMethodData("TrackLifetime",
        null,
        147,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("identity",
              "System.Runtime.Remoting.ServerIdentity",
              1,
              0)))
        });
      addMethodData("StopTrackingLifetime",
        null,
        147,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("identity",
              "System.Runtime.Remoting.ServerIdentity",
              1,
              0)))
        });
    }

    public void createConstructorData() {
      String reflectionObj = null;
      // Describes one constructor named .ctor; the array holding only null means no return value
      // and no parameters.
      addConstructorData(".ctor",
        6278,
        0,
        null,
        reflectionObj,
        new ParameterInfo[] { null });
    }

    public void createPropertyData() {
      String ti = null;
      String typeObj = null;

      // CurrentLifetimeServicesData passes null for the setter, so it is read-only in the
      // metadata. The other four properties name both accessors with the same strings registered
      // in createMethodData.
      addPropertyData("CurrentLifetimeServicesData",
        "System.Runtime.Remoting.Lifetime.LifetimeServicesData",
        0,
        "get_CurrentLifetimeServicesData",
        null,
        ti,
        typeObj);
      addPropertyData("LeaseManagerPollTime",
        "System.TimeSpan",
        0,
        "get_LeaseManagerPollTime",
        "set_LeaseManagerPollTime",
        ti,
        typeObj);
      addPropertyData("LeaseTime",
        "System.TimeSpan",
        0,
        "get_LeaseTime",
        "set_LeaseTime",
        ti,
        typeObj);
      addPropertyData("RenewOnCallTime",
        "System.TimeSpan",
        0,
        "get_RenewOnCallTime",
        "set_RenewOnCallTime",
        ti,
        typeObj);
      addPropertyData("SponsorshipTimeout",
        "System.TimeSpan",
        0,
        "get_SponsorshipTimeout",
        "set_SponsorshipTimeout",
        ti,
        typeObj);
    }

    public void createEventData() {
    }

    public void createFieldData() {
    }

    public void createTypeData() {

      String declType = null;

      // Registers the class under its .NET name in corlib with its type flag value, passing null
      // as the declaring type.
      addTypeData("System.Runtime.Remoting.Lifetime.LifetimeServices",
        "corlib",
        1048833,
        declType);
    }

    /**
     * Passes the parent ITypeable to TypeInfo; _INSTANCE is built with the no-argument constructor
     * instead.
     */
    public LifetimeServicesAttrib(ITypeable parentType) {
      super(parentType);
    }

    public LifetimeServicesAttrib()
    {
    }


    public static LifetimeServicesAttrib __CreateClass__0x00000000() {
      return new LifetimeServicesAttrib();
    }

  }

}
