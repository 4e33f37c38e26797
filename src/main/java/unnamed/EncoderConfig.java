/*
 * Provides a shared Configurator whose configure call fills an EncoderBuilder with a fixed table
 * of registrations, each pairing a class literal with the static member a of another class. The
 * table is the only logic; configure reads and keeps no state of its own, so the single INSTANCE
 * can be reused for any number of builders. The calls run in the written order with no conditions,
 * so every builder passed in receives the same registrations.
 */
package unnamed;

public final class EncoderConfig implements Configurator {
    /**
     * Single shared instance; the class declares no instance fields, so sharing it across builders
     * carries nothing from one builder to the next.
     */
    public static final Configurator INSTANCE = new EncoderConfig();

    /**
     * Makes 89 register calls; what happens if a class is registered twice, or again later on the
     * same builder, is decided by EncoderBuilder.register, so a new line should use a class not
     * already listed here.
     */
    @Override
    public final void configure(EncoderBuilder builder) {
        builder.register(x1c.class, qrb.a);
        builder.register(s4c.class, rwb.a);
        builder.register(y1c.class, trb.a);
        builder.register(e2c.class, zrb.a);
        builder.register(a2c.class, wrb.a);
        builder.register(c2c.class, csb.a);
        builder.register(vzb.class, xob.a);
        builder.register(szb.class, tob.a);
        builder.register(u0c.class, vqb.a);
        builder.register(o4c.class, lwb.a);
        builder.register(pzb.class, qob.a);
        builder.register(mzb.class, mob.a);
        builder.register(x2c.class, xsb.a);
        builder.register(m5c.class, opb.a);
        builder.register(q0c.class, oqb.a);
        builder.register(k0c.class, kpb.a);
        builder.register(z2c.class, atb.a);
        builder.register(l4c.class, cwb.a);
        builder.register(m4c.class, gwb.a);
        builder.register(q2c.class, qsb.a);
        builder.register(l5c.class, nmb.a);
        builder.register(v2c.class, usb.a);
        builder.register(o3c.class, dtb.a);
        builder.register(u3c.class, otb.a);
        builder.register(s3c.class, ktb.a);
        builder.register(q3c.class, gtb.a);
        builder.register(b4c.class, xub.a);
        builder.register(c4c.class, avb.a);
        builder.register(e4c.class, hvb.a);
        builder.register(d4c.class, evb.a);
        builder.register(i2c.class, nsb.a);
        builder.register(f4c.class, kvb.a);
        builder.register(g4c.class, nvb.a);
        builder.register(h4c.class, qvb.a);
        builder.register(i4c.class, tvb.a);
        builder.register(k4c.class, wvb.a);
        builder.register(j4c.class, zvb.a);
        builder.register(a4c.class, rtb.a);
        builder.register(m1c.class, krb.a);
        builder.register(x3c.class, qub.a);
        builder.register(v3c.class, utb.a);
        builder.register(z3c.class, uub.a);
        builder.register(n4c.class, iwb.a);
        builder.register(h5c.class, uwb.a);
        builder.register(mxb.class, hnb.a);
        builder.register(gxb.class, zmb.a);
        builder.register(dxb.class, vmb.a);
        builder.register(jxb.class, dnb.a);
        builder.register(jyb.class, pnb.a);
        builder.register(pxb.class, lnb.a);
        builder.register(myb.class, tnb.a);
        builder.register(pyb.class, xnb.a);
        builder.register(fzb.class, bob.a);
        builder.register(gzb.class, fob.a);
        builder.register(jzb.class, job.a);
        builder.register(kib.class, emb.a);
        builder.register(sib.class, lmb.a);
        builder.register(oib.class, hmb.a);
        builder.register(w0c.class, erb.a);
        builder.register(yzb.class, apb.a);
        builder.register(oeb.class, yib.a);
        builder.register(keb.class, bjb.a);
        builder.register(g0c.class, dpb.a);
        builder.register(web.class, ejb.a);
        builder.register(seb.class, hjb.a);
        builder.register(bgb.class, qjb.a);
        builder.register(xfb.class, tjb.a);
        builder.register(ufb.class, kjb.a);
        builder.register(mfb.class, ojb.a);
        builder.register(hgb.class, wjb.a);
        builder.register(fgb.class, zjb.a);
        builder.register(pgb.class, dkb.a);
        builder.register(lgb.class, hkb.a);
        builder.register(gib.class, blb.a);
        builder.register(cib.class, amb.a);
        builder.register(qhb.class, lkb.a);
        builder.register(tgb.class, pkb.a);
        builder.register(yhb.class, tkb.a);
        builder.register(uhb.class, xkb.a);
        builder.register(p4c.class, owb.a);
        builder.register(v0c.class, yqb.a);
        builder.register(o1c.class, nrb.a);
        builder.register(axb.class, rmb.a);
        builder.register(r0c.class, sqb.a);
        builder.register(k1c.class, hrb.a);
        builder.register(i0c.class, gpb.a);
        builder.register(g2c.class, jsb.a);
        builder.register(f2c.class, fsb.a);
        // Last registration; configure returns nothing, so the builder it was given is the only
        // place the table ends up.
        builder.register(geb.class, vib.a);
    }
}
