/*
 * Composes method filters: filter() hands the same method node, context and output to every filter
 * in array order, so all of them write to one shared output. DEFAULT holds an empty chain that
 * does nothing, while createDefault() builds the full list covering javac, ecj and Kotlin
 * constructs.
 */
package staq;

import org.jacoco.core.internal.analysis.filter.TryWithResourcesJavacFilter;
import org.objectweb.asm.tree.MethodNode;

public final class ChainedMethodTransformer implements IFilter {
   // Chain without any filters
   public static final IFilter DEFAULT = new ChainedMethodTransformer();
   public final IFilter[] transformers;

   /**
    * The varargs array is kept as passed; zero arguments give an empty chain.
    */
   public ChainedMethodTransformer(IFilter... transformers) {
      this.transformers = transformers;
   }

   @Override
   public void filter(MethodNode methodNode, IFilterContext context, IFilterOutput output) {
      IFilter[] filters = this.transformers;
      int count = filters.length;

      // Filters run in array order; one that throws stops those after it.
      for(int index = 0; index < count; ++index) {
         filters[index].filter(methodNode, context, output);
      }

   }

   /**
    * Each call returns a new chain with fresh filter instances, unlike the shared DEFAULT.
    */
   public static IFilter createDefault() {
      return new ChainedMethodTransformer(new EnumFilter(), new SyntheticFilter(), new BridgeFilter(), new SynchronizedFilter(), new TryWithResourcesJavac11Filter(), new TryWithResourcesJavacFilter(), new TryWithResourcesEcjFilter(), new FinallyFilter(), new PrivateEmptyNoArgConstructorFilter(), new AssertFilter(), new StringSwitchJavacFilter(), new StringSwitchFilter(), new EnumEmptyConstructorFilter(), new RecordsFilter(), new AnnotationGeneratedFilter(), new KotlinGeneratedFilter(), new KotlinLateinitFilter(), new KotlinWhenFilter(), new KotlinWhenStringFilter(), new KotlinUnsafeCastOperatorFilter(), new KotlinNotNullOperatorFilter(), new KotlinDefaultArgumentsFilter(), new KotlinInlineFilter(), new KotlinCoroutineFilter(), new KotlinDefaultMethodsFilter());
   }
}
