/*
 * Draws a short burst of particles, reusing one AnimationDelegate drawable for every particle.
 * Each draw call may spawn particles, advances and draws every live particle, drops finished ones
 * and invalidates the host view to ask for the next frame. Without reverse, seven particles appear
 * at once on the first frame; with reverse, they appear one at a time under timing and random
 * checks. Particle is an inner class that reads the emitter's bounds, reverse flag and particle
 * list, so bounds should be set before the first draw, because reset places and sizes particles
 * from them. Start, stop, opacity, reset and destroy calls are forwarded to the delegate.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public class ParticleEmitter implements Destroyable {
   public Rect bounds = new Rect();
   public View hostView;
   public AnimationDelegate delegate;
   public long startTime;
   public long lastSpawnTime;
   /**
    * Holds Particle objects; a new particle is reset before it is added, so its spacing search
    * compares it only against particles already present.
    */
   public ArrayList particles = new ArrayList();
   /**
    * Stays true until the first draw ends; the non-reverse batch is spawned only while it is true.
    */
   public boolean firstFrame = true;
   public boolean reverse;

   public ParticleEmitter(AnimationDelegate gradientView, boolean reverse) {
      this.delegate = gradientView;
      this.reverse = reverse;
      this.startTime = System.currentTimeMillis();
   }

   public static ParticleEmitter create(AnimationDelegate gradientView, boolean reverse) {
      return new ParticleEmitter(gradientView, reverse);
   }

   public void start() {
      this.delegate.start();
   }

   public void draw(Canvas canvas) {
      int i;
      if (!this.reverse) {
         if (this.firstFrame) {
            // Each particle is reset before it is added, so each of the seven spreads away from
            // the ones created before it.
            for(i = 0; i < 7; ++i) {
               ParticleEmitter.Particle particle = new ParticleEmitter.Particle();
               particle.reset();
               this.particles.add(particle);
            }
         }
      } else {
         long time = System.currentTimeMillis();
         // Spawns only while fewer than 12 particles are live, between 200 and 1500 ms after
         // construction, more than 50 ms after the last spawn, and when the random value is
         // divisible by 6. For example, at 300 ms with the last spawn at 240 ms, the 60 ms gap
         // passes.
         if (this.particles.size() < 12
            && time - this.startTime < 1500L
            && time - this.startTime > 200L
            && time - this.lastSpawnTime > 50L
            && RandomSource.shared.nextInt() % 6 == 0) {
            ParticleEmitter.Particle particle = new ParticleEmitter.Particle();
            particle.reset();
            this.particles.add(particle);
            this.lastSpawnTime = time;
         }
      }

      // A particle is drawn once more at full progress before it is removed; --i keeps the index
      // on the element that shifts into the freed slot.
      for(i = 0; i < this.particles.size(); ++i) {
         ((ParticleEmitter.Particle)this.particles.get(i)).draw(canvas);
         if (((ParticleEmitter.Particle)this.particles.get(i)).progress >= 1.0F) {
            this.particles.remove(i);
            --i;
         }
      }

      // Invalidating on every draw keeps the animation running; with no host view attached,
      // nothing requests another frame.
      View hostView = this.hostView;
      if (hostView != null) {
         hostView.invalidate();
      }

      this.firstFrame = false;
   }

   public void stop() {
      this.delegate.stop();
   }

   public void setBounds(int left, int top, int right, int bottom) {
      this.bounds.set(left, top, right, bottom);
   }

   public void setAlpha(int alpha) {
      this.delegate.setOpacity(alpha);
   }

   public void attachView(View v) {
      this.delegate.reset();
      this.hostView = v;
   }

   @Override
   public void performDestroy() {
      this.delegate.performDestroy();
   }

   /**
    * Moves from (startX, startY) to posX horizontally, and to posY by 30% of progress, then on to
    * endY, growing from size toward scale.
    */
   public class Particle {
      public float size;
      public float startX;
      public float startY;
      public float posX;
      public float endY;
      public float posY;
      public long duration;
      public float rotation;
      public float scale;
      public float progress;
      public boolean mirrored;

      public void draw(Canvas canvas) {
         // The step is the frame time in ms, capped at 40, divided by duration. At 60 fps with
         // duration 1028 the step is 16.67 / 1028 ≈ 0.016, about 62 frames; below 25 fps each
         // frame counts as 40 ms.
         this.progress = MathExtensionsKt.clampFloat(this.progress + Math.min(40.0F, 1000.0F / DensityUtils.getFrameRate()) / (float)this.duration);
         float fadeInPercentage = Interpolators2.fadeInInterpolator.getInterpolation(this.progress);
         float posX = MathExtensionsKt.lerpFloat(this.startX, this.posX, fadeInPercentage);
         float y0;
         float posY;
         // The Y path has two phases: ease in from startY to posY over the first 30% of progress,
         // then ease out to endY over the remaining 70%. Progress 0.65 maps to (0.65 - 0.3) / 0.7
         // = 0.5 of the second phase.
         if (this.progress < 0.3F) {
            y0 = Interpolators2.fadeInInterpolator.getInterpolation(this.progress / 0.3F);
            posY = MathExtensionsKt.lerpFloat(this.startY, this.posY, y0);
         } else {
            y0 = Interpolators2.fadeOutInterpolator.getInterpolation((this.progress - 0.3F) / 0.7F);
            posY = MathExtensionsKt.lerpFloat(this.posY, this.endY, y0);
         }

         // Size follows the same eased curve as X, from size toward scale.
         float size = MathExtensionsKt.lerpFloat(this.size, this.scale, fadeInPercentage);
         // This factor scales both the radius and the alpha; in reverse mode it stays 1.
         float fadeY = reverse ? 1 : 0;
         float radius;
         if (!reverse) {
            // Fade out particles that fall below 80% of the bounds height
            radius = bounds.height() * 0.8F;
            float f1;
            // Past the threshold, the fade drops over 16 dp; a particle 8 dp below it gets a
            // factor of 0.5.
            if (posY > radius) {
               f1 = 1 - MathExtensionsKt.clampFloat((posY - radius) / DensityUtils.dpToPx(16.0F));
            } else {
               f1 = 1;
            }

            fadeY = f1;
         }

         // Because the radius uses fadeY, fading particles also shrink.
         radius = size / 2.0F * fadeY;
         // Saving and restoring around scale and rotate keeps one particle's transform from
         // carrying over to the next.
         int state = CanvasUtils.saveCanvas(canvas);
         if (this.mirrored) {
            canvas.scale(-1, 1, posX, posY);
         }

         canvas.rotate(this.rotation, posX, posY);
         // Alpha ramps in over the first 20% of progress: at progress 0.1 with fadeY 1 it is about
         // 127.
         delegate
            .setAlpha((int)(fadeY * 255.0F * MathExtensionsKt.clampFloat(this.progress / 0.2F)));
         delegate
            .setBounds((int)(posX - radius), (int)(posY - radius), (int)(posX + radius), (int)(posY + radius));
         delegate.draw(canvas);
         // The delegate is shared by all particles, so its alpha is put back to full after each
         // one.
         delegate.setAlpha(255);
         CanvasUtils.restoreCanvas(canvas, state);
      }

      public void reset() {
         this.progress = 0.0F;
         float x = this.randomX();
         float y = this.randomY();
         float largestDistance = 0.0F;

         float largestY;
         float largestX;
         label51: {
            largestY = y;
            largestX = x;

            // Of 20 random candidates, keep the one farthest from the existing particles
            for(int i = 0; i < 20; ++i) {
               float x0 = this.randomX();
               float y0 = this.randomY();
               // With no existing particles this sentinel stays, so the first candidate wins; the
               // initial x and y survive only if no candidate has a positive nearest distance.
               float smallestDistance = 2.1474836E9F;

               for(int j = 0; j < particles.size(); ++j) {
                  float dx = ((ParticleEmitter.Particle)particles.get(j)).posX - x0;
                  float dy = ((ParticleEmitter.Particle)particles.get(j)).posY - y0;
                  // Squared distances order candidates the same way as true distances, so no
                  // square root is needed.
                  float dist = dx * dx + dy * dy;
                  if (dist < smallestDistance) {
                     smallestDistance = dist;
                  }
               }

               if (smallestDistance > largestDistance) {
                  largestX = x0;
                  largestY = y0;
                  largestDistance = smallestDistance;
               }
            }

            // y is reused as the fraction of the width where every particle starts horizontally: a
            // width of 200 gives startX 160 in reverse mode and 100 otherwise.
            y = reverse ? 0.8F : 0.5F;
            this.posX = largestX;
            if (largestX > bounds.width() * y) {
               this.startX = bounds.width() * y;
            } else {
               this.startX = bounds.width() * y;
               if (this.posX > this.startX) {
                  this.posX = this.startX - 0.1F;
               }
            }

            // startY falls between 45% and 55% of the height: for a height of 400 it ranges from
            // 180 to 219.6.
            this.startY = bounds.height() * 0.45F + bounds.height() * 0.1f * (
               (float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F
            );
            if (!reverse) {
               // Size is 5% to 15% of the width and scale is 1.5 to 2 times size; the particle
               // falls a full height past posY over 1800 ms, which becomes about 1028 ms after the
               // later division.
               this.size = bounds.width() * 0.1f * (
                  (float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F
               )
                  + bounds.width() * 0.05F;
               this.scale = this.size * (
                  (float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F * 0.5F + 1.5F
               );
               this.posY = largestY;
               this.endY = largestY + bounds.height();
               this.duration = 1800L;
               break label51;
            }

            // Reverse mode: scale is 1.5 to 3 times size, posY sits near the top, and duration is
            // 1000 to 1599 ms, or about 571 to 913 ms after the division.
            this.size = bounds.width() * 0.1f * ((float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F) + bounds.width() * 0.05F;
            this.scale = this.size * (
               (float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F * 1.5F + 1.5F
            );
            this.posY = this.size / 2.0F + bounds.height() * 0.1f * (
               (float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F
            );
            this.endY = this.size + bounds.height();
            this.duration = Math.abs(RandomSource.shared.nextInt() % 600) + 1000L;
         }

         // Both modes reach this line, one through the labeled break and the other by falling
         // through.
         this.duration = (long)((float)this.duration / 1.75F);
         this.mirrored = RandomSource.shared.nextBoolean();
         // No abs is taken here, so rotation ranges from -19.8 to 19.8 degrees.
         this.rotation = (float)(RandomSource.shared.nextInt() % 100) / 100.0F * 20.0F;
      }

      public final float randomX() {
         // In reverse mode X spans -25% to 123.5% of the width; otherwise it spans 0 to 99%.
         return reverse
            ? bounds.width() * -0.25F
               + bounds.width() * 1.5F * ((float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F)
            : bounds.width() * ((float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F);
      }

      public final float randomY() {
         // Y always lands in the top half of the bounds, 0 to 49.5% of the height.
         return bounds.height() * 0.5F * ((float) Math.abs(RandomSource.shared.nextInt() % 100) / 100.0F);
      }
   }
}
