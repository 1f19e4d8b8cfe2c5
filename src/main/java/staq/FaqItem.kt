package staq

/**
 * One FAQ entry of FAQViewModel: the question, the answer's opening text (none for some entries)
 * and the answer's steps, empty strings included.
 */
data class FaqItem(val question: String, val answer: String = "", val answerSteps: List<String>)
