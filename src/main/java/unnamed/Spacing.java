/*
 * Holds an immutable set of scale, offsets, rotation and alpha, with getters for each value.
 * Instances come from the constructor or from a fluent Builder whose setters return the builder
 * for chaining. Builder defaults are scale 1 and zero offsets, rotation and alpha.
 */
package unnamed;

public class Spacing {

    /**
     * Alpha is set to 1 explicitly because the builder's default alpha is 0.
     */
    public static final Spacing IDENTITY = new Builder()
            .setScale(1.0F)
            .setOffsetX(0.0F)
            .setOffsetY(0.0F)
            .setRotation(0.0F)
            .setAlpha(1.0F)
            .build();

    public final float scale;
    public final float alpha;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;

    /**
     * Arguments come in the order scale, offsetX, offsetY, rotation, alpha, which differs from the
     * field order; build passes them in this order.
     */
    public Spacing(float scale, float offsetX, float offsetY, float rotation, float alpha) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    public static final class Builder {
        public float scale = 1.0F;
        public float offsetX = 0.0F;
        public float offsetY = 0.0F;
        public float rotation = 0.0F;
        /**
         * Unlike IDENTITY, a built instance that never calls setAlpha has alpha 0.
         */
        public float alpha = 0.0F;

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setOffsetX(float offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Spacing build() {
            return new Spacing(scale, offsetX, offsetY, rotation, alpha);
        }
    }

    public float getScale() {
        return scale;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getRotation() {
        return rotation;
    }
}
