package com.selvifen.modules.browser

import com.selvifen.dialogs.model.Info
import com.selvifen.dialogs.model.Question

/**
 *   actual response
 * "data": {
 * "info": {
 * "question": "Bagaimana Anda menilai layanan kami?",
 * "type": "RATING_VIEW",
 * "specificPrompt": "Beri komentar dan masukkan untuk layanan kami (opsional)"
 * },
 * "questions": [
 * {
 * "title": "Kemudahan fitur",
 * "rate": 0,
 * "defaultImage": "drawable:rating_usable",
 * "onSelectImage": "drawable:rating_usable_selected",
 * "string": "string"
 * },
 * {
 * "title": "Interaktivitas",
 * "rate": 0,
 * "defaultImage": "drawable:rating_interactive",
 * "onSelectImage": "drawable:rating_interactive_selected",
 * "string": "string"
 * },
 * {
 * "title": "Kecepatan akses",
 * "rate": 0,
 * "defaultImage": "drawable:rating_access_speed",
 * "onSelectImage": "drawable:rating_access_speed_selected",
 * "string": "string"
 * },
 * {
 * "title": "Kualitas konten",
 * "rate": 0,
 * "defaultImage": "drawable:rating_content_quality",
 * "onSelectImage": "drawable:rating_content_quality_selected",
 * "string": "string"
 * }
 * ]
 * }
 *
 */
data class InboxCSATData(
    val info: Info, val questions: List<Question>
)
