package by.vallenex.maxline.adapter.spiner;

// Интерфейс, который должен будет реализовать адаптер, чтобы заполнять данными сгенерированные ViewHolder'ы
// Все биндер-методы должны иметь возвращаемое значение void и должный аннотированный в адаптере ViewType 

public interface ProvidersAdapterBinder {
    /**
     * Called for every row; position indexes the adapter's list of providers.
     */
    void bindViewHolder(ProvidersAdapterHolders.POSTViewHolder holder, int position);
}
