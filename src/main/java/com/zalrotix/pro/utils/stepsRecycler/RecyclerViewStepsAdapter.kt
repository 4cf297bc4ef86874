/*
 * Binds StepsModel items into StepsDesignBinding cards, and resets each card to its untranslated
 * state on every bind because holders are reused. A tap on "see translation" launches a
 * main-dispatcher coroutine. It starts the embedded Python runtime on first use, picks the
 * translate code for the saved language and swaps in the translated text. "Show original" restores
 * that text. Image taps go to the event lambda, and submitList replaces the whole list and
 * rebinds.
 */
package com.zalrotix.pro.utils.stepsRecycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chaquo.python.Python
import com.chaquo.python.android.AndroidPlatform
import com.squareup.picasso.Picasso
import com.zalrotix.pro.R
import com.zalrotix.pro.databinding.StepsDesignBinding
import com.zalrotix.pro.utils.base.languageList
import com.zalrotix.pro.utils.language.Translator
import com.zalrotix.pro.utils.sharedpreference.Sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The upload steps carousel. A tap on a step's image hands it to event; its description can be
 * translated into the saved language, as comments are.
 */
class RecyclerViewStepsAdapter(
    private val picasso: Picasso,
    private val sp: Sp,
    private val event: (StepsDesignBinding, StepsModel) -> Unit
) : RecyclerView.Adapter<RecyclerViewStepsAdapter.StepsViewHolder>() {

    class StepsViewHolder(val bindingDesign: StepsDesignBinding) :
        RecyclerView.ViewHolder(bindingDesign.root)

    /**
     * Holds the very list passed to submitList, not a copy, so later changes by the caller show up
     * at the next bind.
     */
    private var items: ArrayList<StepsModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsViewHolder {
        /**
         * attachToParent is false because the RecyclerView adds the view itself.
         */
        val binding = StepsDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepsViewHolder, position: Int) {
        val step = items[position]
        holder.bindingDesign.apply {
            val context = root.context
            heading.text = step.heading
            description.text = step.description
            // A recycled holder may still show another step's translation, so the label, both
            // visibilities and the text are reset here.
            seeTranslation.text = context.getString(R.string.see_translation)
            seeTranslation.visibility = View.VISIBLE
            showOriginal.visibility = View.GONE
            // Picasso is only asked to load when the URL is non-empty.
            if (step.imageUrl != "") {
                picasso.load(step.imageUrl).into(image)
            }
            // The step is captured at bind time, so a tap reports the step this card was last
            // bound to.
            image.setOnClickListener { event(holder.bindingDesign, step) }
            seeTranslation.setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    seeTranslation.text = context.getString(R.string.translating)
                    try {
                        // The guard starts the runtime on the first tap only; later taps reuse it.
                        if (!Python.isStarted()) {
                            Python.start(AndroidPlatform(context))
                        }
                        // When no entry's language equals the saved value, for example when none
                        // is saved, "en" is used.
                        val code = languageList.find { it.language == sp.getStringData("language") }?.translateCode ?: "en"
                        // On any exception the empty catch keeps the original description and
                        // buttons.
                        description.text = Translator.translate(Python.getInstance(), step.description, code)
                        showOriginal.visibility = View.VISIBLE
                        seeTranslation.visibility = View.GONE
                    } catch (_: Exception) {
                    }
                    // This runs after both success and failure, restoring the label that the
                    // translating text replaced.
                    seeTranslation.text = context.getString(R.string.see_translation)
                }
            }
            // Restores the untranslated text and the buttons without calling the translator.
            showOriginal.setOnClickListener {
                description.text = step.description
                showOriginal.visibility = View.GONE
                seeTranslation.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * notifyDataSetChanged rebinds every visible card, which also clears any translation shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<StepsModel>) {
        items = list
        notifyDataSetChanged()
    }
}
