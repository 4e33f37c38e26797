/*
 * Declares empty record classes beside holder classes whose static field a is the single shared
 * EmptyRecordEncoder instance. Every holder therefore hands out the same encoder object, and
 * encoding a record of any type does the same work. A generated encoder instead differs per record
 * type and writes that type's fields.
 */
package unnamed;

// Stand-ins for the ML telemetry records that EncoderConfig registers, and their generated encoders,
// under their short obfuscated names. No file here fills a record, so each record stands with no
// fields, and each encoder writes none (through EmptyRecordEncoder).

final class EmptyRecordEncoder implements ObjectEncoder {
  /**
   * One instance serves every holder below, so any two holders' a fields refer to the same object.
   */
  static final EmptyRecordEncoder INSTANCE = new EmptyRecordEncoder();

  @Override
  public void encode(Object value, Object context) {
    // The context argument is never written to, where a generated encoder adds each field to it;
    // the value's type is never examined, and the NullChecks call on value is the only work done.
    NullChecks.checkNotNull(value);
  }
}

final class x1c {}
final class qrb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class s4c {}
final class rwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class y1c {}
final class trb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class e2c {}
final class zrb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class a2c {}
final class wrb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class c2c {}
final class csb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class vzb {}
final class xob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class szb {}
final class tob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class u0c {}
final class vqb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class o4c {}
final class lwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class pzb {}
final class qob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class mzb {}
final class mob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class x2c {}
final class xsb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class m5c {}
final class opb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class q0c {}
final class oqb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class k0c {}
final class kpb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class z2c {}
final class atb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class l4c {}
final class cwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class m4c {}
final class gwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class q2c {}
final class qsb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class l5c {}
final class nmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class v2c {}
final class usb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class o3c {}
final class dtb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class u3c {}
final class otb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class s3c {}
final class ktb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class q3c {}
final class gtb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class b4c {}
final class xub { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class c4c {}
final class avb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class e4c {}
final class hvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class d4c {}
final class evb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class i2c {}
final class nsb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class f4c {}
final class kvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class g4c {}
final class nvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class h4c {}
final class qvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class i4c {}
final class tvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class k4c {}
final class wvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class j4c {}
final class zvb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class a4c {}
final class rtb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class m1c {}
final class krb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class x3c {}
final class qub { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class v3c {}
final class utb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class z3c {}
final class uub { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class n4c {}
final class iwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class h5c {}
final class uwb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class mxb {}
final class hnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class gxb {}
final class zmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class dxb {}
final class vmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class jxb {}
final class dnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class jyb {}
final class pnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class pxb {}
final class lnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class myb {}
final class tnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class pyb {}
final class xnb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class fzb {}
final class bob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class gzb {}
final class fob { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class jzb {}
final class job { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class kib {}
final class emb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class sib {}
final class lmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class oib {}
final class hmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class w0c {}
final class erb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class yzb {}
final class apb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class oeb {}
final class yib { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class keb {}
final class bjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class g0c {}
final class dpb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class web {}
final class ejb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class seb {}
final class hjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class bgb {}
final class qjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class xfb {}
final class tjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class ufb {}
final class kjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class mfb {}
final class ojb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class hgb {}
final class wjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class fgb {}
final class zjb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class pgb {}
final class dkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class lgb {}
final class hkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class gib {}
final class blb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class cib {}
final class amb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class qhb {}
final class lkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class tgb {}
final class pkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class yhb {}
final class tkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class uhb {}
final class xkb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class p4c {}
final class owb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class v0c {}
final class yqb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class o1c {}
final class nrb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class axb {}
final class rmb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class r0c {}
final class sqb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class k1c {}
final class hrb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class i0c {}
final class gpb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class g2c {}
final class jsb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class f2c {}
final class fsb { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
final class geb {}
final class vib { static final Encoder a = EmptyRecordEncoder.INSTANCE; }
