/*
 * Composite cache key built from a model, a signature key, target width and height,
 * transformations, resource and transcode classes, and options. Equality requires all eight to
 * match, and hashCode folds the same eight values with the 31-multiplier scheme, so equal keys get
 * equal hashes. The key cannot be fed to a MessageDigest: updateDigest always throws
 * UnsupportedOperationException.
 */
package app.support;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;

public class EngineKey implements Key2 {
   public final int height;
   public final Class resourceClass;
   public final Object model;
   public final Key2 signature;
   public final int width;
   public final Options options;
   public final Class transcodeClass;
   public final Map transformations;
   /**
    * Lazily cached hash where 0 means not yet computed, so a key whose computed hash really is 0
    * recomputes it on every call.
    */
   public int hash;

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof EngineKey) {
         EngineKey other = (EngineKey) object;
         // The cached hash field plays no part in equality, so a key compares equal to another
         // whether or not either has computed its hash yet.
         return this.model.equals(other.model)
                 && this.signature.equals(other.signature)
                 && this.height == other.height
                 && this.width == other.width
                 && this.transformations.equals(other.transformations)
                 && this.resourceClass.equals(other.resourceClass)
                 && this.transcodeClass.equals(other.transcodeClass)
                 && this.options.equals(other.options);
      }
      return false;
   }

   @Override
   public String toString() {
      return "EngineKey{model=" + this.model + ", width=" + this.width +
              ", height=" + this.height + ", resourceClass=" +
              this.resourceClass + ", transcodeClass=" + this.transcodeClass +
              ", signature=" + this.signature +
              ", hashCode=" + this.hash + ", transformations=" +
              this.transformations + ", options=" + this.options + '}';
   }

   @Override
   public int hashCode() {
      // Computed once and then reused, which holds because every input field is final. Fold
      // example: model hash 1 and signature hash 2 give 31*1+2 = 33, then width 100 gives
      // 31*33+100 = 1123, and so on.
      if (this.hash == 0) {

          this.hash = this.model.hashCode();
         this.hash = 31 *  this.hash + this.signature.hashCode();

         this.hash = 31 *  this.hash + this.width;
         this.hash = 31 *  this.hash + this.height;
         this.hash =
                 31 *  this.hash + this.transformations.hashCode();
         this.hash =
                 31 *  this.hash + this.resourceClass.hashCode();
         this.hash =
                 31 *  this.hash + this.transcodeClass.hashCode();
         this.hash = 31 *  this.hash + this.options.hashCode();
      }
      return  this.hash;
   }

   /**
    * Each reference argument goes through requireNonNull, so a null fails here with
    * NullPointerException instead of later inside equals or hashCode; width and height accept any
    * int.
    */
   public EngineKey(final Object model, final Key2 signature, final int width, final int height, final Map transformations, final Class resourceClass, final Class transcodeClass, final Options options) {
      Objects.requireNonNull(model, "Argument must not be null");
      this.model = model;
      Objects.requireNonNull(signature, "Signature must not be null");
      this.signature = signature;
      this.width = width;
      this.height = height;
      Objects.requireNonNull(transformations, "Argument must not be null");
      this.transformations = transformations;
      Objects.requireNonNull(resourceClass, "Resource class must not be null");
      this.resourceClass = resourceClass;
      Objects.requireNonNull(transcodeClass, "Transcode class must not be null");
      this.transcodeClass = transcodeClass;
      Objects.requireNonNull(options, "Argument must not be null");
      this.options = options;
   }
}
