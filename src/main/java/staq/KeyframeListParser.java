/*
 * Turns the keyframe data of one animated property into a list of keyframes. It then links
 * neighbouring keyframes so each one knows where it ends. Each keyframe is parsed by
 * SingleKeyframeParser with the caller's scale and value parser. Linking runs once, after the
 * whole list is read.
 */
package staq;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeListParser {
  public static JsonReader.a expressionKey = JsonReader.a.a("k");

  /**
   * Reads the keyframes stored under "k"; a string value is an expression, which is not supported.
   */
  public static <T> List<AnimationKeyframe<T>> parseKeyframes(
      JsonReader reader, AnimationComposition composition, float scale, KeyframeValueParser<T> valueParser,
      boolean taking) throws IOException {
    List<AnimationKeyframe<T>> keyframes = new ArrayList<>();

    if (reader.p() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.c();
    while (reader.g()) {
      switch (reader.t(expressionKey)) {
        case 0:
          // Under "k", an array holds either one static value made of numbers or a sequence of
          // keyframe objects. Any other value becomes a single static keyframe.
          if (reader.p() == JsonReader.Token.BEGIN_ARRAY) {
            reader.b();
            if (reader.p() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false,
                  taking));
            } else {
              // Each array element is parsed as its own keyframe, so the fifth argument is true
              // only here.
              while (reader.g()) {
                keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, true,
                    taking));
              }
            }
            reader.e();
          } else {
            keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false,
                taking));
          }
          break;
        default:
          // Every key other than "k" is skipped and produces no keyframe.
          reader.v();
      }
    }
    reader.f();

    linkKeyframes(keyframes);

    return keyframes;
  }

  /**
   * Populate the end frame of each keyframe.
   */
  public static <T> void linkKeyframes(List<? extends AnimationKeyframe<T>> keyframes) {
    int size = keyframes.size();
    // Example with start frames 0, 10 and 25: the first keyframe ends at 10 and the second at 25.
    // The last keyframe keeps its own end frame because no keyframe follows it.
    for (int i = 0; i < size - 1; i++) {
      AnimationKeyframe<T> keyframe = keyframes.get(i);
      AnimationKeyframe<T> nextFrame = keyframes.get(i + 1);
      keyframe.endFrame = nextFrame.startFrame;

      // A missing end value is taken from the next start value. Path keyframes then have
      // updatePath called so the path matches the new end.
      if (keyframe.endValue == null && nextFrame.startValue != null) {
        keyframe.endValue = nextFrame.startValue;
        if (keyframe instanceof PathAnimationKeyframe) {
          ((PathAnimationKeyframe) keyframe).updatePath();
        }
      }
    }

    AnimationKeyframe<T> endKeyframe = keyframes.get(size - 1);
    if ((endKeyframe.startValue == null || endKeyframe.endValue == null) && keyframes.size() > 1) {
      // Drop a last keyframe that lacks a start or end value.
      keyframes.remove(endKeyframe);
    }
  }
}
